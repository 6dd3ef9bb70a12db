/*
 * Marker interface whose type parameter must itself implement SelfTyped.
 */
package util.types;

public interface SelfTyped<T extends SelfTyped<T>> {
}
