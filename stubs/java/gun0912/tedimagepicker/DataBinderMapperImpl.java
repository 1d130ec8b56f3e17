// Stand-in for TedImagePicker's data-binding mapper (io.github.ParkSangGwon:tedimagepicker after 1.3.2,
// not served), which the chat module's generated DataBinderMapperImpl lists as a dependency: the
// stand-in picker (the system's) has no data-binding layouts, so this mapper binds none.
package gun0912.tedimagepicker;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
