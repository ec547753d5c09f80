package androidx.databinding;

/**
 * Written by the data-binding compiler: the mapper DataBindingUtil starts from. Each module mapper
 * adds its own dependencies (the base adapters and com.common.app mappers) when added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seltarel.timelogger.channel.DataBinderMapperImpl());
    addMapper(new com.seltarel.advert.DataBinderMapperImpl());
    addMapper(new com.common.app.DataBinderMapperImpl());
  }
}
