package com.norledex.mycash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

/**
 * Binding of the nested MiniStatementAdapter.MiniStatementViewHolder. ButterKnife looks a binding
 * up as the target's binary class name plus "_ViewBinding", which for a nested class contains the
 * '$', hence this class name. Fills the four row TextViews and the two amount colours.
 */
public class MiniStatementAdapter$MiniStatementViewHolder_ViewBinding implements Unbinder {
  private MiniStatementAdapter.MiniStatementViewHolder target;

  public MiniStatementAdapter$MiniStatementViewHolder_ViewBinding(MiniStatementAdapter.MiniStatementViewHolder target, View source) {
    this.target = target;

    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_amount, "field 'mAmountTxt'", TextView.class);
    target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_account, "field 'mAccountTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_time, "field 'mTimeTxt'", TextView.class);
    target.mTransferType = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_transfer_type, "field 'mTransferType'", TextView.class);

    Context context = source.getContext();
    target.colorPositive = ContextCompat.getColor(context, R.color.textColorPositive);
    target.colorNegative = ContextCompat.getColor(context, R.color.textColorNegative);
  }

  @Override
  public void unbind() {
    MiniStatementAdapter.MiniStatementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTxt = null;
    target.mAccountTxt = null;
    target.mTimeTxt = null;
    target.mTransferType = null;
  }
}
