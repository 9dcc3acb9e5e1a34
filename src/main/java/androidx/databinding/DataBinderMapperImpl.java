/*
 * MergedDataBinderMapper asks the mappers added in the constructor about each layout in turn, so a
 * layout is found if either of the two knows it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands every layout lookup to the app module's mapper (which
 * brings in the base adapters' mapper itself) and to the mapper of the bindings in databinding and
 * app.databinding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rentetix.translator.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
    }
}
