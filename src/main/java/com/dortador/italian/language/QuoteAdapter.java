/*
 * Supplies ViewPager pages, one per QuoteModel, each showing a title and a description that flips
 * between English and Italian when its card is tapped. instantiateItem builds the page view,
 * attaches it to the container and returns it as the page key. isViewFromObject and destroyItem
 * rely on that key.
 */
package com.dortador.italian.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class QuoteAdapter extends PagerAdapter {


    private List<QuoteModel> quoteModels;
    private LayoutInflater layoutInflater;
    private Context context;

    public QuoteAdapter(List<QuoteModel> quoteModels, Context context) {
        this.quoteModels = quoteModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return quoteModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page view itself, so equality with the view
        // identifies the page.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item, container, false);

        TextView title, desc;
        title = (TextView) view.findViewById(R.id.title);
        desc = (TextView) view.findViewById(R.id.desc);

        title.setText(quoteModels.get(position).getTitle());
        desc.setText(quoteModels.get(position).getDesc());


        CardView cardView = view.findViewById(R.id.card);
        // The shown text decides the language: if it equals getDesc, the Italian text is shown,
        // otherwise the English. A page destroyed and rebuilt by the pager starts in English
        // again.
        cardView.setOnClickListener(v -> {
            if (desc.getText().toString().equals(quoteModels.get(position).getDesc())) {
                desc.setText(quoteModels.get(position).getDescItalian());

            } else {
                desc.setText(quoteModels.get(position).getDesc());
            }
        });

        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
