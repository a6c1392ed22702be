package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's root mapper, whose dependencies bring in the
 * rest (the layout, stock and views mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper added here; the others come in through this one's dependencies, so it
        // alone must stay registered.
        addMapper(new forex.purple.PurpleDataBinderMapper());
    }
}
