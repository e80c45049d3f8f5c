/*
 * Turns a list of customer search results into RecyclerView rows. onCreateViewHolder inflates one
 * row layout for each holder the RecyclerView creates, and the RecyclerView then reuses those
 * holders. onBindViewHolder passes the entry at the given position to the holder's bindData, and
 * getItemCount reports the list size. The list is the only shared state, and updateDataSet
 * replaces it and redraws every row.
 */
package com.norledex.mycash.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;

import java.util.List;

/**
 * Shows each remittance customer (remitter or beneficiary) found by a search as one
 * item_amal_express_customer row: name, phone and customer key.
 */
public class AmalExpressCustomerAdapter extends RecyclerView.Adapter<AmalExpressCustomerAdapter.CustomerViewHolder> {

    private List<AmalExpressCustomerDetail> mCustomerList;

    /**
     * The list is kept by reference; changes to it appear after updateDataSet or a notify call.
     */
    public AmalExpressCustomerAdapter(List<AmalExpressCustomerDetail> customerList) {
        // Must not be null, because getItemCount calls size() on it. An empty search result needs
        // an empty list.
        mCustomerList = customerList;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's own layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amal_express_customer, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        holder.bindData(mCustomerList.get(position));
    }

    @Override
    public int getItemCount() {
        return mCustomerList.size();
    }

    public void updateDataSet(List<AmalExpressCustomerDetail> customerList) {
        mCustomerList = customerList;
        // Redraws every row rather than animating single changes, since the new list may differ at
        // any position.
        notifyDataSetChanged();
    }

    static class CustomerViewHolder extends RecyclerView.ViewHolder {

        TextView mNameTxt;
        TextView mPhoneTxt;
        TextView mKeyTxt;

        CustomerViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time the holder is bound again.
            mNameTxt = itemView.findViewById(R.id.item_amal_customer_name);
            mPhoneTxt = itemView.findViewById(R.id.item_amal_customer_phone);
            mKeyTxt = itemView.findViewById(R.id.item_amal_customer_key);
        }

        void bindData(AmalExpressCustomerDetail customer) {
            mNameTxt.setText(customer.getName());
            mPhoneTxt.setText(customer.getMobile());
            // The key is formatted into the ui_customer_key string resource, so the label's
            // wording comes from resources and not from code.
            mKeyTxt.setText(itemView.getContext().getString(R.string.ui_customer_key, customer.getCustomerkey()));
        }
    }
}
