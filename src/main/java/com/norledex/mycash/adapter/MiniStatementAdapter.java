/*
 * Shows a list of TransferHistory entries in a RecyclerView: the adapter inflates one
 * item_mini_statement row per entry, and the view holder's bindData fills it with an account, a
 * signed and coloured amount, a formatted time and a short description. The adapter keeps the list
 * reference it is given rather than a copy, and updateDataSet swaps that reference and asks for
 * every row to be rebound.
 */
package com.norledex.mycash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.miniStatement.model.TransferHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MiniStatementAdapter extends RecyclerView.Adapter<MiniStatementAdapter.MiniStatementViewHolder> {

    Context mContext;

    private List<TransferHistory> mTransferHistoryList;

    public MiniStatementAdapter(List<TransferHistory> transferHistoryList, Context context) {
        mTransferHistoryList = transferHistoryList;
        mContext = context;
    }

    @Override
    public MiniStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mini_statement, parent, false);
        return new MiniStatementAdapter.MiniStatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MiniStatementViewHolder holder, int position) {
        holder.bindData(mTransferHistoryList.get(position), mContext);
    }

    @Override
    public int getItemCount() {
        return mTransferHistoryList.size();
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so even a single changed entry triggers a
     * full refresh.
     */
    public void updateDataSet(List<TransferHistory> transferHistoryList) {
        mTransferHistoryList = transferHistoryList;
        notifyDataSetChanged();
    }

    static class MiniStatementViewHolder extends RecyclerView.ViewHolder {

        /**
         * Matched with equals, so only the exact, case-sensitive text counts; any other type
         * leaves the account and amount empty.
         */
        static final String OPERATION_TYPE_DEPOSIT = "DEPOSIT";
        static final String OPERATION_TYPE_WITHDRAW = "WITHDRAW";

        @BindView(R.id.item_mini_statement_amount)
        TextView mAmountTxt;

        @BindView(R.id.item_mini_statement_account)
        TextView mAccountTxt;

        @BindView(R.id.item_mini_statement_time)
        TextView mTimeTxt;

        @BindView(R.id.item_mini_statement_transfer_type)
        TextView mTransferType;

        public MiniStatementViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindColor(R.color.textColorPositive)
        int colorPositive;

        @BindColor(R.color.textColorNegative)
        int colorNegative;

        View mView;

        void bindData(TransferHistory transfer, Context context) {
            // The row may be recycled: its texts are cleared first, so an exception that stops the
            // bind at some step leaves the views not reached empty, not showing an earlier item.
            mAccountTxt.setText("");
            mAmountTxt.setText("");
            mTimeTxt.setText("");
            mTransferType.setText("");
            try {

                // getOperationType() is read first, so a null type leaves the whole row empty.
                if (transfer.getOperationType().equals(OPERATION_TYPE_DEPOSIT)) {
                    mAccountTxt.setText(transfer.getFromAccountId());
                    // Example: an amount of 150.00 gives "+ 150.00" followed at once by the
                    // currency_symbol string; toPlainString keeps exponent notation out, so 1E+3
                    // shows as 1000.
                    mAmountTxt.setText(String.format("+ %s%s", transfer.getAmount().getAmount().
                            toPlainString(), context.getString(R.string.currency_symbol)));
                    mAmountTxt.setTextColor(ContextCompat.getColor(context, R.color.textColorPositive));
                } else if (transfer.getOperationType().equals(OPERATION_TYPE_WITHDRAW)) {
                    // A withdrawal shows the to-account where a deposit shows the from-account.
                    mAccountTxt.setText(transfer.getToAccountId());
                    mAmountTxt.setText(String.format("- %s%s", transfer.getAmount().getAmount().
                            toPlainString(), context.getString(R.string.currency_symbol)));
                    mAmountTxt.setTextColor(ContextCompat.getColor(context, R.color.textColorNegative));
                }

                try {
                    // The value is read as milliseconds since the epoch; a NullPointerException
                    // here is caught just below, which leaves the time empty but still sets the
                    // description.
                    Date date = new Date(transfer.getTransactionDate());
                    // Day without a leading zero, short month name, then 12-hour time with an
                    // AM/PM marker, in the device's default locale.
                    SimpleDateFormat myFormat = new SimpleDateFormat("d MMM, h:mm a");
                    mTimeTxt.setText(myFormat.format(date));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // Also reached when the type matched neither constant, so such rows show only the
                // time and the description.
                mTransferType.setText(transfer.getSmallDescription());

            } catch (Exception e) {

            }


        }
    }
}
