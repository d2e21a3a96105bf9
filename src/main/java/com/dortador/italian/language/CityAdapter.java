/*
 * Fills a RecyclerView with cards built from a list of itemCity entries, each showing a background
 * image, a profile photo and a title. onCreateViewHolder inflates one card and its holder looks up
 * the child views once. onBindViewHolder then fills those cached views from the entry at the given
 * position. The list is kept by reference, so item count and binding follow its current contents.
 */
package com.dortador.italian.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.myViewHolder> {

    Context mContext;
    List<itemCity> mData;

    public CityAdapter(Context mContext, List<itemCity> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from((mContext));

        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the card's layout parameters be resolved against it.
        view = mInflater.inflate(R.layout.city_card_item,parent,false);
        return new CityAdapter.myViewHolder(view);


    }


    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        // getBackground and getProfilePhoto are passed as drawable resource ids, so each entry
        // must hold valid ids.
        holder.background_img.setImageResource(mData.get(position).getBackground());
        holder.profile_photo.setImageResource(mData.get(position).getProfilePhoto());
        holder.tv_title.setText(mData.get(position).getProfileName());


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{
        ImageView profile_photo;
        ImageView background_img;
        TextView tv_title;
        Button bFirstButton;


        /**
         * The lookups happen once per holder, so rebinding a recycled card reuses these references
         * instead of searching the view tree again.
         */
        public myViewHolder(View itemView) {
            super(itemView);
            profile_photo = (ImageView) itemView.findViewById(R.id.profile_img);
            background_img = (ImageView) itemView.findViewById(R.id.card_background);
            tv_title = (TextView)  itemView.findViewById(R.id.card_title);
            bFirstButton = (Button) itemView.findViewById(R.id.bFirstButton);

        }
    }


}
