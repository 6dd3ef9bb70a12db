/*
 * Turns a view inflated from one of the app's data-binding layouts into its binding object, and
 * maps layout tags and variable ids back to names. A static block fills three tables once: layout
 * resource id to layout name; the tag "layout/<name>_0" to layout id, built from the first table;
 * and BR id to variable name. getDataBinder looks the layout name up by id, checks the root view's
 * tag against it and picks the binding class by that name. getLayoutId and convertBrIdToString are
 * plain lookups in the other two tables.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityPhotoDetailBindingImpl;
import app.databinding.ActivityVideoListBindingImpl;
import app.databinding.AudioFolderBindingImpl;
import app.databinding.AudioListBindingImpl;
import app.databinding.BeginScanBindingImpl;
import app.databinding.ControlCenterBindingImpl;
import app.databinding.DeleteProgressBindingImpl;
import app.databinding.DeleteSuccessBindingImpl;
import app.databinding.DialogYesNoBindingImpl;
import app.databinding.DocumentFolderBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.DocumentItemBindingImpl;
import app.databinding.DocumentListBindingImpl;
import app.databinding.FileItemBindingImpl;
import app.databinding.FolderDocumentsBinding;
import app.databinding.FolderScreenBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.InfoItemBindingImpl;
import app.databinding.IntroPagerBinding;
import app.databinding.ItemRecoveredListBindingImpl;
import app.databinding.LanguageFragmentBinding;
import app.databinding.MediaImageBindingImpl;
import app.databinding.PdfViewerBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.PhotoFolderBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.PhotoListBinding;
import app.databinding.PhotoThumbBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.RecoveredListBinding;
import app.databinding.RecoveredListBindingImpl;
import app.databinding.RecoveredPhotoListBindingImpl;
import app.databinding.RecoveredSuccessBinding;
import app.databinding.RecoveringStatusBindingImpl;
import app.databinding.RecoveryStateBinding;
import app.databinding.ScanCompleteBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.StorageDetailFragmentBinding;
import app.databinding.VideoDetailFragmentBinding;
import app.databinding.VideoFolderBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.VideoThumbBindingImpl;
import app.databinding.VideoThumbnailBinding;

import java.util.HashMap;

/**
 * The app's data-binding mapper (what the data-binding compiler would generate): makes the
 * binding class of each data-binding layout for a view inflated from it. The layout's root must
 * carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to layout name. Its keys decide which layouts this mapper binds at all, and
   * its names must match the case labels in getDataBinder.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  /**
   * Root-view tag to layout id, the reverse of LAYOUT_NAMES, filled from it in the static block.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  /**
   * BR variable id to variable name, read by convertBrIdToString.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // Every layout that has a case in getDataBinder needs an entry here, because the name is both
    // the switch label and the middle of the expected tag.
    LAYOUT_NAMES.put(R.layout.activity_audio_folder, "activity_audio_folder");
    LAYOUT_NAMES.put(R.layout.activity_audio_list, "activity_audio_list");
    LAYOUT_NAMES.put(R.layout.activity_begin_scan, "activity_begin_scan");
    LAYOUT_NAMES.put(R.layout.activity_control_center, "activity_control_center");
    LAYOUT_NAMES.put(R.layout.activity_delete_completed, "activity_delete_completed");
    LAYOUT_NAMES.put(R.layout.activity_delete_files_process, "activity_delete_files_process");
    LAYOUT_NAMES.put(R.layout.activity_document_folder, "activity_document_folder");
    LAYOUT_NAMES.put(R.layout.activity_document_list, "activity_document_list");
    LAYOUT_NAMES.put(R.layout.activity_home, "activity_home");
    LAYOUT_NAMES.put(R.layout.activity_intro, "activity_intro");
    LAYOUT_NAMES.put(R.layout.activity_language, "activity_language");
    LAYOUT_NAMES.put(R.layout.activity_pdf_viewer, "activity_pdf_viewer");
    LAYOUT_NAMES.put(R.layout.activity_permission, "activity_permission");
    LAYOUT_NAMES.put(R.layout.activity_photo_detail, "activity_photo_detail");
    LAYOUT_NAMES.put(R.layout.activity_photo_folder, "activity_photo_folder");
    LAYOUT_NAMES.put(R.layout.activity_photo_list, "activity_photo_list");
    LAYOUT_NAMES.put(R.layout.activity_play_video, "activity_play_video");
    LAYOUT_NAMES.put(R.layout.activity_recovered, "activity_recovered");
    LAYOUT_NAMES.put(R.layout.activity_recovering, "activity_recovering");
    LAYOUT_NAMES.put(R.layout.activity_recovery_failed, "activity_recovery_failed");
    LAYOUT_NAMES.put(R.layout.activity_recovery_success, "activity_recovery_success");
    LAYOUT_NAMES.put(R.layout.activity_scan_complete, "activity_scan_complete");
    LAYOUT_NAMES.put(R.layout.activity_splash, "activity_splash");
    LAYOUT_NAMES.put(R.layout.activity_storage_detail, "activity_storage_detail");
    LAYOUT_NAMES.put(R.layout.activity_video_detail_information, "activity_video_detail_information");
    LAYOUT_NAMES.put(R.layout.activity_video_folder, "activity_video_folder");
    LAYOUT_NAMES.put(R.layout.activity_video_list, "activity_video_list");
    LAYOUT_NAMES.put(R.layout.dialog_recovery, "dialog_recovery");
    LAYOUT_NAMES.put(R.layout.fragment_intro, "fragment_intro");
    LAYOUT_NAMES.put(R.layout.fragment_recovered_files, "fragment_recovered_files");
    LAYOUT_NAMES.put(R.layout.fragment_recovered_photo, "fragment_recovered_photo");
    LAYOUT_NAMES.put(R.layout.fragment_recovered_video, "fragment_recovered_video");
    LAYOUT_NAMES.put(R.layout.item_audio_list, "item_audio_list");
    LAYOUT_NAMES.put(R.layout.item_document, "item_document");
    LAYOUT_NAMES.put(R.layout.item_document_list, "item_document_list");
    LAYOUT_NAMES.put(R.layout.item_folder_document, "item_folder_document");
    LAYOUT_NAMES.put(R.layout.item_photo, "item_photo");
    LAYOUT_NAMES.put(R.layout.item_photo_list, "item_photo_list");
    LAYOUT_NAMES.put(R.layout.item_recovered_list, "item_recovered_list");
    LAYOUT_NAMES.put(R.layout.item_recovered_photo, "item_recovered_photo");
    LAYOUT_NAMES.put(R.layout.item_recovered_video, "item_recovered_video");
    LAYOUT_NAMES.put(R.layout.item_video, "item_video");
    LAYOUT_NAMES.put(R.layout.item_video_list, "item_video_list");
    LAYOUT_NAMES.put(R.layout.rating_app_dialog, "rating_app_dialog");
    // This loop runs after all the puts above, so every layout gets its tag entry. A layout put
    // after the loop would have a name but no tag entry, and getLayoutId would return 0 for it.
    // For example, the R.layout.activity_home entry yields the key "layout/activity_home_0" with
    // the value R.layout.activity_home.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      LAYOUT_IDS_BY_TAG.put("layout/" + LAYOUT_NAMES.valueAt(i) + "_0", LAYOUT_NAMES.keyAt(i));
    }
    // The BR ids skip 6, so convertBrIdToString(6) finds no entry and returns null.
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.imageResId, "imageResId");
    BR_NAMES.put(BR.document, "document");
    BR_NAMES.put(BR.image, "image");
    BR_NAMES.put(BR.title, "title");
    BR_NAMES.put(BR.subtitle, "subtitle");
    BR_NAMES.put(BR.mediaVideo, "mediaVideo");
    BR_NAMES.put(BR.media, "media");
    BR_NAMES.put(BR.video, "video");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.vm, "vm");
  }

  /**
   * Binds a single root view. A layout id not in LAYOUT_NAMES returns null. A known layout whose
   * root has no tag, or a different tag, throws instead of being bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUT_NAMES.get(layoutId);
    // Unknown layout ids return before the view is touched, so a view from a layout outside this
    // table is never checked or bound here.
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    // A null tag fails before the comparison, with its own message instead of the mismatch message
    // below.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is compared with equals, so it must be exactly the String "layout/<name>_0". For
    // example, layoutId R.layout.activity_home needs the tag "layout/activity_home_0" and then
    // builds HomeBindingImpl. A view tagged "layout/item_video_0" passed with that id throws, and
    // the message names activity_home and the received tag.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // The binding class is picked by layout name, not by id. Several names lead to classes named
    // unlike the layout, such as activity_recovered to FolderScreenBindingImpl, so these case
    // labels are the only link between a layout and its binding.
    switch (name) {
      case "activity_audio_folder":
        return new AudioFolderBindingImpl(component, view);
      case "activity_audio_list":
        return new AudioListBindingImpl(component, view);
      case "activity_begin_scan":
        return new BeginScanBindingImpl(component, view);
      case "activity_control_center":
        return new ControlCenterBindingImpl(component, view);
      case "activity_delete_completed":
        return new DeleteSuccessBindingImpl(component, view);
      case "activity_delete_files_process":
        return new DeleteProgressBindingImpl(component, view);
      case "activity_document_folder":
        return new DocumentFolderBinding(component, view);
      case "activity_document_list":
        return new DocumentListBindingImpl(component, view);
      case "activity_home":
        return new HomeBindingImpl(component, view);
      case "activity_intro":
        return new IntroPagerBinding(component, view);
      case "activity_language":
        return new LanguageFragmentBinding(component, view);
      case "activity_pdf_viewer":
        return new PdfViewerBindingImpl(component, view);
      case "activity_permission":
        return new PermissionBindingImpl(component, view);
      case "activity_photo_detail":
        return new ActivityPhotoDetailBindingImpl(component, view);
      case "activity_photo_folder":
        return new PhotoFolderBindingImpl(component, view);
      case "activity_photo_list":
        return new PhotoListBinding(component, view);
      case "activity_play_video":
        return new VideoPlayerBindingImpl(component, view);
      case "activity_recovered":
        return new FolderScreenBindingImpl(component, view);
      case "activity_recovering":
        return new RecoveringStatusBindingImpl(component, view);
      case "activity_recovery_failed":
        return new RecoveryStateBinding(component, view);
      case "activity_recovery_success":
        return new RecoveredSuccessBinding(component, view);
      case "activity_scan_complete":
        return new ScanCompleteBindingImpl(component, view);
      case "activity_splash":
        return new SplashBindingImpl(component, view);
      case "activity_storage_detail":
        return new StorageDetailFragmentBinding(component, view);
      case "activity_video_detail_information":
        return new VideoDetailFragmentBinding(component, view);
      case "activity_video_folder":
        return new VideoFolderBinding(component, view);
      case "activity_video_list":
        return new ActivityVideoListBindingImpl(component, view);
      case "dialog_recovery":
        return new DialogYesNoBindingImpl(component, view);
      case "fragment_intro":
        return new InfoItemBindingImpl(component, view);
      case "fragment_recovered_files":
        return new RecoveredListBindingImpl(component, view);
      case "fragment_recovered_photo":
        return new RecoveredPhotoListBindingImpl(component, view);
      case "fragment_recovered_video":
        return new RecoveredListBinding(component, view);
      case "item_audio_list":
        return new FileItemBindingImpl(component, view);
      case "item_document":
        return new DocumentItemBinding(component, view);
      case "item_document_list":
        return new DocumentItemBindingImpl(component, view);
      case "item_folder_document":
        return new FolderDocumentsBinding(component, view);
      case "item_photo":
        return new PhotoItemBindingImpl(component, view);
      case "item_photo_list":
        return new MediaImageBindingImpl(component, view);
      case "item_recovered_list":
        return new ItemRecoveredListBindingImpl(component, view);
      case "item_recovered_photo":
        return new PhotoThumbBindingImpl(component, view);
      case "item_recovered_video":
        return new VideoThumbBindingImpl(component, view);
      case "item_video":
        return new VideoThumbnailBinding(component, view);
      case "item_video_list":
        return new VideoItemBinding(component, view);
      case "rating_app_dialog":
        return new RateDialogBindingImpl(component, view);
      // Reached only if a name is added to LAYOUT_NAMES without a matching case here. The tag
      // checks have already passed by then, so such a layout is bound to null.
      default:
        return null;
    }
  }

  /**
   * No layout here is a merge layout, which is the only kind bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so binding any layout through an array of roots yields no
    // binding object.
    return null;
  }

  /**
   * Maps a root view's tag back to a layout id, where 0 means the tag belongs to no layout of this
   * mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only when the tag is found. An unknown tag such as
    // "layout/item_photo_1", with any suffix other than _0, is absent and gives 0 instead of a
    // NullPointerException from unboxing null.
    Integer id = LAYOUT_IDS_BY_TAG.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * Returns the variable name for a BR id; for example, BR.vm (11) gives "vm", and an id with no
   * entry gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }
}
