/*
 * Shows a scrolling list of an applicant's KYC documents, one row per DataItem from the list
 * passed to the constructor. RecyclerView calls onCreateViewHolder to inflate a row and cache its
 * image and text views in a MyViewHolder. It then calls onBindViewHolder to fill that holder for
 * one position, and getItemCount to size the list, so the list must not be null. Each row loads
 * the document image through Picasso and labels it with the document type name.
 */
package sytetro.infotech.akritiindia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import sytetro.infotech.akritiindia.R;
import sytetro.infotech.akritiindia.model.ApplicantKycDetailResponse.DataItem;
import sytetro.infotech.akritiindia.helper.Network;

public class AppKycDetailAdapter extends RecyclerView.Adapter<AppKycDetailAdapter.MyViewHolder>
{

    private Context context;
    List<DataItem> arrayList_payment;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        public TextView txt_doc_name;
        ImageView img_doc_type;

        public MyViewHolder(View view)
        {
            super(view);
            img_doc_type= view.findViewById(R.id.img_doc_type);
            txt_doc_name= view.findViewById(R.id.txt_doc_name);
        }

    }


    public AppKycDetailAdapter(Context context, List<DataItem> arrayList_payment)
    {
        this.context = context;
        this.arrayList_payment = arrayList_payment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_applicant_kyc_detail, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        // The position comes from RecyclerView and stays below getItemCount, as long as the list
        // is not changed without notifying the adapter.
        DataItem dataItem= arrayList_payment.get(position);
        // The image address is the result of Network.url with the item's image path appended
        // directly, with no separator added, so the path must fit how that result ends. Picasso
        // loads the image in the background and sets it into this holder's ImageView.
        Picasso.get()
                .load(Network.url("https://api.lender.example/")+dataItem.getKycImage())
                .into(holder.img_doc_type);
        holder.txt_doc_name.setText("Doc. Type: "+dataItem.getKYCName());

    }

    @Override
    public int getItemCount()
    {
        return arrayList_payment.size();
    }
}
