/*
 * Lists an applicant's co-applicants, one row per DataItem from the constructor's list, in the
 * same six-field row layout that the guarantor list uses. onCreateViewHolder inflates the row and
 * MyViewHolder caches its TextViews. onBindViewHolder fills them for one position, and
 * getItemCount gives the list size, so the list must not be null.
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
import sytetro.infotech.akritiindia.model.CoAppDeatilResponse.DataItem;

public class CoAppDetailAdapter extends RecyclerView.Adapter<CoAppDetailAdapter.MyViewHolder>
{

    private Context context;
    List<DataItem> arrayList_payment;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * These views are filled with co-applicant data. txt_acc_type gets the co-applicant id,
         * txt_acc_number the name, txt_bank_name the Aadhaar number, txt_micr_code the mobile
         * number and txt_ifsc_code the loan account number.
         */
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


    public CoAppDetailAdapter(Context context, List<DataItem> arrayList_payment)
    {
        this.context = context;
        this.arrayList_payment = arrayList_payment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ao_applicant_detail, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        // Each label is a literal joined to the getter's result, so a null field appears as the
        // text null, not as an empty view.
        DataItem dataItem= arrayList_payment.get(position);

        holder.txt_member_id.setText("Member Id: "+dataItem.getMemberID());
        holder.txt_acc_type.setText("Co-App Id: "+dataItem.getCoApplicantId());
        holder.txt_acc_number.setText("Co-App Name: "+dataItem.getCoApplicantName());

        holder.txt_bank_name.setText("Aadhar No.:  "+dataItem.getAadhaarNo());
        holder.txt_micr_code.setText("Mobile No: "+dataItem.getMobileNo());
        holder.txt_ifsc_code.setText("Loan Ac Number: "+dataItem.getLoanAcNo());
    }

    @Override
    public int getItemCount()
    {
        return arrayList_payment.size();
    }
}
