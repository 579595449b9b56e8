package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, in the form the data-binding compiler generates for an app:
 * the app module's mapper is added, and with it the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zoho.assist.DataBinderMapperImpl());
  }
}
