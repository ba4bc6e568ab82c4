/*
 * Shows each string as the text of one greeting button; a null entry leaves whatever text the
 * recycled view already had.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

public class GreetSbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


  public GreetSbAdapter() {
    super(R.layout.item_greet_sb);
  }

  @Override
  public void convert(BaseViewHolder helper, String item) {
    if (item != null){
      helper.setText(R.id.greetsb_bt,item);
    }
  }

}
