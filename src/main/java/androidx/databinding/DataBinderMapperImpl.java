/*
 * Supplies the framework's root binding mapper, and every layout lookup goes to the app module's
 * mapper added in the constructor.
 */
package androidx.databinding;

/**
 * Root mapper that DataBindingUtil instantiates by this exact name. It merges the app module's
 * mapper, whose collectDependencies() brings in the base adapters and the ad module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlafen.hegs.DataBinderMapperImpl());
  }
}
