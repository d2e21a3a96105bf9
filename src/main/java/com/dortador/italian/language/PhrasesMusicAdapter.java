/*
 * Binds each Music entry to a row showing two texts plus play and stop images, and drives one
 * shared MediaPlayer from those images. getView recycles rows through ViewHolder and reattaches
 * click listeners on every bind. update swaps in a new list and redraws.
 */
package com.dortador.italian.language;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One MediaPlayer is shared by all rows. flag is true while no player is held, and playedPosition
 * is the row the current player was created for, playedIcon that row's play image.
 */
public class PhrasesMusicAdapter extends BaseAdapter {

    private Boolean flag=true;
    private Context context;
    private int layout;
    private ArrayList<Music> arrayList;
    private MediaPlayer mediaPlayer ;
    private Integer playedPosition;
    private ImageView playedIcon;

    public PhrasesMusicAdapter(Context context, int layout, ArrayList<Music> arrayList) {
        this.context = context;
        this.layout = layout;
        this.arrayList = arrayList;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void update(ArrayList<Music> newList) {
        // Copies into a fresh list, so the caller's list is not held or changed by this adapter
        // afterwards.
        arrayList = new ArrayList<>();
        arrayList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ViewHolder viewHolder;
        // With no row to recycle, inflate one and cache its four child views in a ViewHolder via
        // setTag, so rebinding skips findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layout, null);

            viewHolder.txtSinger = (TextView) view.findViewById(R.id.txtSinger);
            viewHolder.txtName = (TextView) view.findViewById(R.id.txtName);
            viewHolder.ivPlay = (ImageView) view.findViewById(R.id.ivPlay);
            viewHolder.ivStop = (ImageView) view.findViewById(R.id.ivStop);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final Music phrasesMusic = arrayList.get(position);
        viewHolder.txtSinger.setText(phrasesMusic.getSinger());
        viewHolder.txtName.setText(phrasesMusic.getName());


        // Listeners are replaced on each bind so they capture this row's position, Music and
        // ViewHolder, even in a recycled view.
        viewHolder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Another row's player is held, so stop and release it and reset that row's image.
                // Example: row 2 is playing and the user taps row 5. Row 2's player is released,
                // then the next block creates one for row 5.
                if (!flag && playedPosition!=null && playedPosition!=position){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    playedIcon.setImageResource(R.drawable.ic_play);
                    flag=true;
                }
                if (flag){
                    mediaPlayer = MediaPlayer.create(context, phrasesMusic.getSong());
                    flag=false;
                    playedPosition=position;
                    playedIcon=viewHolder.ivPlay;
                }
                // A repeat tap on the same row skips both blocks above and only toggles pause and
                // start, swapping the image between ic_play and ic_pause.
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_play);
                }else{
                    mediaPlayer.start();
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_pause);
                }

            }
        });

        viewHolder.ivStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases whichever player is held, even one started from another row. Only this
                // row's play image is reset. playedPosition keeps its old value but is not
                // consulted while flag is true.
                if (!flag){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    flag=true;
                }

                viewHolder.ivPlay.setImageResource(R.drawable.ic_play);

            }
        });

        return view;
    }

    private class ViewHolder {

        TextView txtSinger, txtName;
        ImageView ivPlay, ivStop;
    }
}
