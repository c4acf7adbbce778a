/*
 * Lists an applicant's bank accounts, one row per DataItem from the list given to the constructor.
 * RecyclerView asks onCreateViewHolder for a new row, and its MyViewHolder looks up the six
 * TextViews once so that binding does no view searches. onBindViewHolder then writes the item's
 * member id, account type, account number, bank name, MICR code and IFSC code, each behind a fixed
 * label. getItemCount reports the list size, so the list must not be null.
 */
package sytetro.infotech.akritiindia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.model.ApplicantBankDetail.DataItem;

public class BankDetailAdapter extends RecyclerView.Adapter<BankDetailAdapter.MyViewHolder>
{

    private Context context;
    /**
     * The list is held by reference, not copied. Changes the caller makes to it show on the next
     * bind, but RecyclerView only redraws after the adapter is notified.
     */
    List<DataItem> arrayList_payment;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        public TextView txt_member_id, txt_acc_type, txt_acc_number, txt_micr_code, txt_bank_name, txt_ifsc_code;

        public MyViewHolder(View view)
        {
            super(view);

            txt_member_id = view.findViewById(R.id.txt_member_id);
            txt_acc_type = view.findViewById(R.id.txt_acc_type);
            txt_acc_number = view.findViewById(R.id.txt_acc_number);
            txt_micr_code = view.findViewById(R.id.txt_micr_code);
            txt_bank_name = view.findViewById(R.id.txt_bank_name);
            txt_ifsc_code = view.findViewById(R.id.txt_ifsc_code);
        }

    }


    public BankDetailAdapter(Context context, List<DataItem> arrayList_payment)
    {
        this.context = context;
        this.arrayList_payment = arrayList_payment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_applicant_bank_detail, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        // Each label is a literal joined to the getter's result, so a null field shows as the text
        // null.
        DataItem dataItem= arrayList_payment.get(position);

        holder.txt_member_id.setText("Member Id: "+dataItem.getMemberId());
        holder.txt_acc_type.setText("Ac Type: "+dataItem.getAccountType());
        holder.txt_acc_number.setText("Ac Number: "+dataItem.getAccountNo());
        holder.txt_bank_name.setText("Bank Name:  "+dataItem.getBankName());
        holder.txt_micr_code.setText("MICR Code: "+dataItem.getMICRNo());
        holder.txt_ifsc_code.setText("IFSC Code: "+dataItem.getIFSCCode());
    }

    @Override
    public int getItemCount()
    {
        return arrayList_payment.size();
    }
}
