/*
 * Shows a swipeable pager of quotes about language and Italy over an animated background, plus a
 * button that opens MainActivity. onCreate starts the background animation, builds the quote list
 * in display order and hands it to a QuoteAdapter on the ViewPager. Each page shows its
 * attribution and English text and switches to the Italian text on tap, as QuoteAdapter handles
 * it. The list is filled once in onCreate and not changed afterwards in this class.
 */
package com.dortador.italian.language;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QuoteMainActivity extends AppCompatActivity {

    /**
     * Its background drawable is the one cross-faded in onCreate.
     */
    RelativeLayout myLayout;
    AnimationDrawable animationDrawable;
    QuoteAdapter quoteAdapter;
    List<QuoteModel> quoteModels;
    ViewPager viewPager;

    Integer [] colors=null;
    ArgbEvaluator argbEvaluator=new ArgbEvaluator();
    ImageView btnOrders;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        // Lets the window extend past the screen edges, so the background also draws behind the
        // system bars.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        myLayout=findViewById(R.id.myLayout);
        // The cast throws ClassCastException unless myLayout's background is an animation list.
        animationDrawable=(AnimationDrawable) myLayout.getBackground();
        // Each frame change fades in and out over 3500 ms, giving a slow cross-fade between
        // frames.
        animationDrawable.setEnterFadeDuration(3500);
        animationDrawable.setExitFadeDuration(3500);
        // Without start the background would stay on its first frame.
        animationDrawable.start();

        btnOrders=findViewById(R.id.btnOrder);
        btnOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new MainActivity on top, and this activity stays on the back stack.
                Intent intent=new Intent(QuoteMainActivity.this,MainActivity.class);
                startActivity(intent);

            }
        });
        // List order is page order: the first entry is page 0, and the 33 entries make getCount
        // return 33, with positions 0 to 32.
        quoteModels=new ArrayList<>();
        // Each entry passes an attribution line, an English sentence and its Italian rendering.
        // The adapter shows the first two and switches the description to the third on tap.
        quoteModels.add(new QuoteModel("- Charlemagne","To have another language is to possess a second soul.","Avere un'altra lingua è possedere una seconda anima."));
        quoteModels.add(new QuoteModel("- Sarah Caldwell","Learn everything you can, anytime you can, from anyone you can. There will always come a time when you will be grateful you did.","Impara tutto ciò che puoi, in qualsiasi momento, da chiunque tu possa. Arriverà sempre un momento in cui sarai grato di averlo fatto."));
        quoteModels.add(new QuoteModel("- Jason Chamberlain","To God I speak Spanish, to women Italian, to men French and to my horse - German.","A Dio parlo spagnolo, alle donne italiane, agli uomini francesi e al mio cavallo - tedesco."));
        quoteModels.add(new QuoteModel("- Mark Twain","The Creator made Italy from designs by Michaelangelo.","Il Creatore ha fatto l'Italia da disegni di Michelangelo."));
        quoteModels.add(new QuoteModel("- Debra Levinson","One of the great joys of travelling through Italy is discovering firsthand that it is, indeed , a dream destination.","Una delle grandi gioie del viaggio attraverso l'Italia è scoprire in prima persona che è, infatti, una destinazione da sogno."));
        quoteModels.add(new QuoteModel("- Chinese Proverb","To learn a language is to have one more window from which to look at the world.","Imparare una lingua significa avere un'altra finestra da cui guardare il mondo."));
        // The same attribution appears on a later entry. Pages are addressed by position, so
        // repeated attributions are shown as separate pages.
        quoteModels.add(new QuoteModel("- Czech Proverb","You live a new life for every new language you speak. If you know only one language, you live only once.","Vivi una nuova vita per ogni nuova lingua che parli. Se conosci solo una lingua, vivi solo una volta."));
        quoteModels.add(new QuoteModel("- Elton John","I love places that have an incredible history. I love the Italian way of life. I love the food. I love the people. I love the attitudes of Italians.","Amo i posti che hanno una storia incredibile. Amo lo stile di vita italiano. Amo il cibo. Io amo le persone. Amo le attitudini degli italiani."));
        quoteModels.add(new QuoteModel("- Giuseppe Verdi","You may have the universe if I may have Italy.","Potresti avere l'universo se potessi avere l'Italia."));
        quoteModels.add(new QuoteModel("- Mal Pancoast","We invent the world through language. The world occurs through language.","Inventiamo il mondo attraverso il linguaggio. Il mondo avviene attraverso il linguaggio."));
        quoteModels.add(new QuoteModel("- John Ruskin","The secret of language is the secret of sympathy and its full charm is possible only to the gentle.","Il segreto del linguaggio è il segreto della simpatia e il suo pieno fascino è possibile solo ai gentili."));
        quoteModels.add(new QuoteModel("- Giotto di Bondone","Rome is the city of echoes, the city of illusions, and the city of yearning.","Roma è la città degli echi, la città delle illusioni e la città dei desideri."));
        quoteModels.add(new QuoteModel("- Czech Proverb","Learn a new language and get a new soul","Impara una nuova lingua e ottieni una nuova anima"));
        // The Italian text ends with a newline, so the flipped card shows a trailing empty line.
        // The toggle compares against the English text, so it still flips back.
        quoteModels.add(new QuoteModel("- Edward De Waal","With languages you are at home anywhere.","Con le lingue sei a casa ovunque.\n"));
        quoteModels.add(new QuoteModel("- Elif Safak","I love commuting between languages just like I love commuting between cultures and cities.","Amo il pendolarismo tra le lingue proprio come amo il pendolarismo tra culture e città."));
        quoteModels.add(new QuoteModel("- Anna Akhmatova","Italy is a dream that keeps returning for the rest of your life.","L'Italia è un sogno che continua a tornare per il resto della tua vita."));
        // Apostrophes need no escaping inside Java double-quoted strings, unlike the double quotes
        // escaped in a later entry.
        quoteModels.add(new QuoteModel("- Bertrand Russel","Italy, and the spring and first love all together should suffice to make the gloomiest person happy.","L'Italia, la primavera e il primo amore tutti insieme dovrebbero bastare a rendere felice la persona più triste."));
        quoteModels.add(new QuoteModel("- Carlo Goldoni","All cities of the world are, more or less, similar to one another. Venice is unlike any other.","Tutte le città del mondo sono, più o meno, simili l'una all'altra. Venezia è diversa dalle altre."));
        quoteModels.add(new QuoteModel("- B. da Signa","Venice is a city that has the sea for its floor, the sky for its roof and the flow of the waters for walls.","Venezia è una città che ha il mare per il suo pavimento, il cielo per il suo tetto e il flusso delle acque per i muri."));
        // The escaped double quotes appear literally, and the English ends in a space. The toggle
        // compares against the exact String it set, so the trailing space does not affect
        // flipping.
        quoteModels.add(new QuoteModel("- Friedrich Nietzsche","When I seek another word for 'music', I never find any other word than 'Venice' . ","Quando cerco un'altra parola per \"musica\", non trovo mai altre parole oltre a \"Venezia\"."));
        quoteModels.add(new QuoteModel("- Flora Lewis","Learning another language is not only learning different words for the same things, but learning another way to think about things.","Imparare un'altra lingua non è solo imparare parole diverse per le stesse cose, ma imparare un altro modo di pensare alle cose."));
        quoteModels.add(new QuoteModel("- Geoffrey Willans","You can never understand one language until you understand at least two.","Non puoi mai capire una lingua finché non ne capisci almeno due."));
        quoteModels.add(new QuoteModel("- Ornella Vanoni","Milan is beautiful in fog, like a woman with a veil.","Milano è bella nella nebbia, come una donna con un velo."));
        // Single quotes inside the text are shown as written on the card.
        quoteModels.add(new QuoteModel("- Percy Bysshe Shelley","'Venice', it's temples and palaces did seem like fabrics of enchantment piled to heaven.","'Venezia', i suoi templi e palazzi sembravano tessuti d'incanto accatastati in cielo."));
        quoteModels.add(new QuoteModel("- Karl Albrecht","Change your language and you change your thoughts.","Cambia la tua lingua e cambi i tuoi pensieri."));
        quoteModels.add(new QuoteModel("- Munia Khan","The joy of knowing a foreign language is inexpressible. I find it really difficult to express such joy in my mother tongue.","La gioia di conoscere una lingua straniera è inesprimibile. Trovo davvero difficile esprimere tale gioia nella mia lingua madre."));
        // This English text also ends in a trailing space, which is shown as is.
        quoteModels.add(new QuoteModel("- Nelson Mandela","If you talk to a man in a language he understands, that goes to his head. If you talk to him in his own language, that goes to his heart. ","Se parli con un uomo in una lingua che capisce, questo gli passa per la testa. Se gli parli nella sua lingua, questo va nel suo cuore."));
        quoteModels.add(new QuoteModel("- Oliver Wendell Holmes","Language is the blood of the soul into which thoughts run and out of which they grow.","La lingua è il sangue dell'anima in cui i pensieri corrono e fuori dal quale crescono."));
        quoteModels.add(new QuoteModel("- Rita Mae Brown","Language is the road map of culture. It tells you where its people come from and where they are going.","La lingua è la mappa stradale della cultura. Ti dice da dove viene la sua gente e dove vanno."));
        quoteModels.add(new QuoteModel("- Roger Bacon","Knowledge of languages is the doorway to wisdom.","La conoscenza delle lingue è la porta della saggezza."));
        quoteModels.add(new QuoteModel("- Rumi","Speak a new language so that the new world will be a new world.","Parla una nuova lingua in modo che il nuovo mondo sia un nuovo mondo."));
        quoteModels.add(new QuoteModel("- Turkish Proverb","One who speaks only one language is one person, but one who speaks two languages is two people.","Chi parla una sola lingua è una persona, ma una che parla due lingue è composta da due persone."));
        // Last entry, shown on page 32.
        quoteModels.add(new QuoteModel("- William Gibson","Language is to the mind more than light is to the eye.","La lingua è per la mente più che la luce è per gli occhi."));


        // The adapter keeps this list reference, so pages read these entries directly by position.
        quoteAdapter = new QuoteAdapter(quoteModels, this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(quoteAdapter);
        // Padding is in raw pixels: on a density-3 screen, 130 px is about 43 dp per side, so the
        // inset around each page changes with screen density.
        viewPager.setPadding(130, 0, 130, 0);
    }
}
