package androidx.databinding;

/**
 * The mapper DataBindingUtil uses (what the data-binding compiler would generate): merges the
 * app's mapper, which knows every data-binding layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    // Without this mapper, DataBindingUtil finds no binding for the app's layouts.
    addMapper(new com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.DataBinderMapperImpl());
  }
}
