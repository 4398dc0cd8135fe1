/*
 * Gives the data binding library a mapper whose one added child is the app's mapper, so layout
 * lookups resolve through it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands layout lookups to the app's
 * com.sybemex.ogole.DataBinderMapperImpl, whose collectDependencies brings in the base adapters
 * mapper as well.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.sybemex.ogole.DataBinderMapperImpl());
  }
}
