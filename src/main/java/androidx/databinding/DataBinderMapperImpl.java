package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It adds each module's mapper; the
 * merged mapper also walks their collectDependencies and skips a mapper class already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belleren.logistics.DataBinderMapperImpl());
    addMapper(new com.belleren.chat.DataBinderMapperImpl());
    addMapper(new com.belleren.common.DataBinderMapperImpl());
    addMapper(new com.belleren.contacts.DataBinderMapperImpl());
    addMapper(new com.belleren.driverchat.DataBinderMapperImpl());
    addMapper(new com.belleren.login.DataBinderMapperImpl());
    addMapper(new com.belleren.orderconfirmation.DataBinderMapperImpl());
    addMapper(new com.belleren.orders.DataBinderMapperImpl());
    addMapper(new com.belleren.profile.DataBinderMapperImpl());
    addMapper(new com.belleren.ui.DataBinderMapperImpl());
  }
}
