package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands every layout lookup to the app module's mapper, which
 * brings in the base adapters' mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rentetix.translator.DataBinderMapperImpl());
    }
}
