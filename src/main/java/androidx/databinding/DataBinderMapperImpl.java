package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, in the form the data-binding compiler generates for an app:
 * it merges the modules' mappers. The app module's own mapper (com.zoho.assist.DataBinderMapperImpl)
 * is of another version and stays out of the build, so the modules it depends on are added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zoho.assist.extensions.DataBinderMapperImpl());
    addMapper(new com.zoho.assist.model.DataBinderMapperImpl());
    addMapper(new com.zoho.assist.network.DataBinderMapperImpl());
    addMapper(new com.zoho.base.DataBinderMapperImpl());
  }
}
