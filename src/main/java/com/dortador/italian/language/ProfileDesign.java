/*
 * Shows a fullscreen profile page whose back button opens MainActivity and whose link text views
 * are made clickable.
 */
package com.dortador.italian.language;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ProfileDesign extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_profile_design);

        findViewById(R.id.backwardbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new MainActivity without finishing this one, so this page stays on the
                // back stack.
                Intent intent=new Intent(ProfileDesign.this,MainActivity.class);
                startActivity(intent);
            }
        });
        // LinkMovementMethod makes links inside the text respond to taps. The null checks skip any
        // of these ids that the layout lacks.
        TextView link1 =  findViewById(R.id.link1);
        if(link1!=null)
            link1.setMovementMethod(LinkMovementMethod.getInstance());

        TextView link2 =  findViewById(R.id.link2);
        if(link2!=null)
            link2.setMovementMethod(LinkMovementMethod.getInstance());
        TextView link3 =  findViewById(R.id.link3);
        if(link3!=null)
            link3.setMovementMethod(LinkMovementMethod.getInstance());
        TextView link4 =  findViewById(R.id.link4);
        if(link4!=null)
            link4.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
