/*
 * Lists loan records, one row per DataItem from the ArrayList given to the constructor, in
 * cell_loan_list rows. onCreateViewHolder inflates a row and MyViewHolder caches its seven
 * TextViews. onBindViewHolder writes the member id, name, loan amount, approval date, case number,
 * date of birth and Aadhaar number into them. getItemCount returns the list size, so the list must
 * not be null. The running and finished adapters bind the same model in the same way.
 */
package sytetro.infotech.akritiindia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.model.LoanStatus.DataItem;

public class LoanStatusAdapter extends RecyclerView.Adapter<LoanStatusAdapter.MyViewHolder>
{

    private Context context;
    ArrayList<DataItem> arrayList_LoanListDetails;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * The view names do not follow their content. txt_status shows the loan amount, bank_ac_no
         * the disbursement approval date, txt_ifcs_code the case number, txt_entry_date the date
         * of birth and txt_amount the Aadhaar number.
         */
        public TextView txt_member_id, txt_member_name, txt_status, bank_ac_no, txt_entry_date, txt_ifcs_code, txt_amount;

        public MyViewHolder(View view)
        {
            super(view);
            txt_member_id = view.findViewById(R.id.txt_member_id);
            txt_member_name = view.findViewById(R.id.txt_member_name);
            txt_status = view.findViewById(R.id.txt_status);
            bank_ac_no = view.findViewById(R.id.bank_ac_no);
            txt_entry_date = view.findViewById(R.id.txt_entry_date);
            txt_ifcs_code = view.findViewById(R.id.txt_ifcs_code);
            txt_amount = view.findViewById(R.id.txt_amount);
        }

    }


    public LoanStatusAdapter(Context context, ArrayList<DataItem> arrayList_LoanListDetails)
    {
        this.context = context;
        this.arrayList_LoanListDetails = arrayList_LoanListDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_loan_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        DataItem dataItem= arrayList_LoanListDetails.get(position);

        // Labelled fields are built by concatenation, so a null getter result appears as the text
        // null.
        holder.txt_member_id.setText("ID: "+dataItem.getMemberId());
        holder.txt_member_name.setText("Name: "+dataItem.getName());
        holder.txt_status.setText("Amt: "+dataItem.getLoanAmount());
        holder.bank_ac_no.setText("Approval Date: "+dataItem.getDisbursementApprovalDate());
        holder.txt_ifcs_code.setText("Case no.: "+dataItem.getCaseNo());
        holder.txt_entry_date.setText("D.O.B: "+dataItem.getDoB());
        // Unlike the other fields, this one has no label; the getter's value goes to setText as it
        // is.
        holder.txt_amount.setText(dataItem.getAadhaarNo());
    }

    @Override
    public int getItemCount()
    {
        return arrayList_LoanListDetails.size();
    }


}
