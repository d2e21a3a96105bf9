/*
 * Shows three short reading texts in a ViewPager. onCreate builds the QuoteModel list, hands it to
 * QuoteAdapter with this activity, and sets that adapter on the pager found in the inflated
 * layout.
 */
package com.dortador.italian.language;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Short reading texts, one per page. Tapping a card flips its text between English and Italian.
 */
public class ReadingMain extends AppCompatActivity {

    QuoteAdapter quoteAdapter;
    List<QuoteModel> quoteModels;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the pager is looked up, or findViewById returns null and
        // setAdapter throws.
        setContentView(R.layout.activity_reading_main);

        // Each entry holds a title, the English text and its Italian translation, in page order.
        quoteModels = new ArrayList<>();
        quoteModels.add(new QuoteModel("At the café",
                "Every morning Marco goes to the café near his house. He orders a cappuccino and a croissant. He reads the newspaper and then he goes to work.",
                "Ogni mattina Marco va al bar vicino a casa sua. Ordina un cappuccino e un cornetto. Legge il giornale e poi va al lavoro."));
        quoteModels.add(new QuoteModel("A day in Rome",
                "Anna is on holiday in Rome. Today she visits the Colosseum and eats an ice cream in the square. In the evening she has dinner with friends.",
                "Anna è in vacanza a Roma. Oggi visita il Colosseo e mangia un gelato in piazza. La sera cena con gli amici."));
        quoteModels.add(new QuoteModel("My family",
                "My family is not very big. I have a brother and a sister. On Sunday we eat lunch together at our grandmother's house.",
                "La mia famiglia non è molto grande. Ho un fratello e una sorella. La domenica pranziamo insieme a casa della nonna."));

        // The adapter gets the whole list at once and this activity as its context, so texts are
        // added only here, before the pager is given the adapter.
        quoteAdapter = new QuoteAdapter(quoteModels, this);
        // The pager comes from activity_reading_main, so the id must exist in that layout.
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(quoteAdapter);
    }
}
