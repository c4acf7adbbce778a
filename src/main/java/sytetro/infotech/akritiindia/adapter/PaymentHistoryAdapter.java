/*
 * Lists payment records, one row per DataItem from the list passed to the constructor, in
 * cell_payment_report_list rows. onCreateViewHolder inflates a row and MyViewHolder caches its
 * seven TextViews. onBindViewHolder fills them and colours the status by the payment outcome.
 * getItemCount returns the list size, so the list must not be null.
 */
package sytetro.infotech.akritiindia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.model.paymentHistory.DataItem;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.MyViewHolder>
{

    private Context context;
    List<DataItem> arrayList_payment;
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * As bound below, txt_service_name shows the EMI paid and txt_recharge_type the payment
         * type.
         */
        public TextView txt_transaction_id, txt_member_name, txt_status, txt_recharge_type, txt_service_name,txt_entry_date, txt_amount;

        public MyViewHolder(View view)
        {
            super(view);
            txt_transaction_id = view.findViewById(R.id.txt_transaction_id);
            txt_member_name = view.findViewById(R.id.txt_member_name);
            txt_status = view.findViewById(R.id.txt_status);
            txt_recharge_type = view.findViewById(R.id.txt_recharge_type);
            txt_service_name = view.findViewById(R.id.txt_service_name);
            txt_entry_date = view.findViewById(R.id.txt_entry_date);
            txt_amount = view.findViewById(R.id.txt_amount);
        }

    }


    public PaymentHistoryAdapter(Context context, List<DataItem> arrayList_payment)
    {
        this.context = context;
        this.arrayList_payment = arrayList_payment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_payment_report_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        DataItem dataItem=arrayList_payment.get(position);

        holder.txt_transaction_id.setText("Order Id: "+dataItem.getOrderID());
        holder.txt_member_name.setText("Login Id: "+dataItem.getLoginID());

        // Status text and colour are set only when the status is non-null. A null status shows no
        // status text, so a recycled holder does not keep its previous row's.
        if(dataItem.getPaymentStatus()!=null)
        {
            // The match ignores case, so FAILURE, failure and Failure all turn the text red. Any
            // other non-null status, an empty one included, is shown in green.
            if (dataItem.getPaymentStatus().equalsIgnoreCase("FAILURE")) {
                holder.txt_status.setTextColor(Color.RED);
            }
            else{
                holder.txt_status.setTextColor(Color.GREEN);
            }
            // The colour is chosen on every bind that has a status, so a recycled holder never
            // keeps a red or green left over from another row that had one.
            holder.txt_status.setText(dataItem.getPaymentStatus());
        } else {
            holder.txt_status.setText("");
        }
        holder.txt_service_name.setText("Emi Paid:  "+dataItem.getEMIPaid());
        holder.txt_recharge_type.setText("Pmt Type: "+dataItem.getAPIType());
        holder.txt_entry_date.setText("Date: "+dataItem.getEntryDate());
        // Each label is joined to the getter's result by concatenation, so a null value shows as
        // the text null.
        holder.txt_amount.setText("Paid amt. "+dataItem.getPaidAmount());
    }

    @Override
    public int getItemCount() {
        return arrayList_payment.size();
    }
}
