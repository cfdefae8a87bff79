// Stands in for the class the data-binding Gradle plugin generates; DataBindingUtil creates it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper, so layouts of com.taldatra resolve to their bindings.
        addMapper(new com.taldatra.DataBinderMapperImpl());
    }
}
