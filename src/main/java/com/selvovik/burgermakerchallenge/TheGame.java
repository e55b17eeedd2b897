/*
 * Hosts the game screen: it sets the opening level values and a banner ad, then turns button
 * clicks into moves. Play rolls two values from 0 to 5 and hands them to
 * GameFiles.cookingStations, together with the screen views and three one-turn power-up flags;
 * that method updates the views, and the flags are then restored to true. The scream and double
 * buttons only set flags, so they take effect on the next Play. Next level and restart both write
 * the level's target, turns and zeroed totals into the views; next level first raises the level by
 * 1 and the target by 2.
 */
package com.selvovik.burgermakerchallenge;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class TheGame extends AppCompatActivity {

    /**
     * One instance serves every turn; GameFiles keeps no fields of its own.
     */
    private GameFiles gamefiles = new GameFiles();
    /**
     * False means scream was pressed for the coming turn; doublepatty and doublebun use the same
     * inverted sense.
     */
    private boolean screamon = true;
    public int level = 1;
    /**
     * Grows by 2 per new level, so level n aims at 22 + 2n burgers, e.g. level 3 needs 28.
     */
    public int targetset = 24;
    public int targetcapture = 24;
    private boolean doublepatty = true;
    private boolean doublebun = true;
    /**
     * Scream presses this level, compared against 2 or 3 in onClickPlay and set back to 0 when a
     * new level starts.
     */
    private int screamamount = 0;
    public int adshowvariable = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_game);

        // Opening view values match the field defaults for level 1: a target of 24 and 10 turns.
        TextView levelstr = (TextView)findViewById(R.id.tvlevel);
        levelstr.setText("1");
        TextView targetstr = (TextView)findViewById(R.id.tvtarget);
        targetstr.setText("24");

        TextView timestr = (TextView)findViewById(R.id.tvtimeremain);
        timestr.setText("10");
        TextView burgersremainstr = (TextView)findViewById(R.id.tvburgersremain);
        burgersremainstr.setText("24");

        //ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // A banner ad is requested once, when the screen is created.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }



    /**
     * Plays one turn; the views must already hold integer text because cookingStations parses
     * them.
     */
    public void onClickPlay(View view) {

        //call cooking stations

        //set text locations
        TextView pattymade = (TextView)findViewById(R.id.tvpattystation);
        TextView bunmade = (TextView)findViewById(R.id.tvbunstation);
        TextView tvpattymade = (TextView)findViewById(R.id.tvpattymade);
        TextView tvbunmade = (TextView)findViewById(R.id.tvbunmade);
        TextView burgersremain = (TextView)findViewById(R.id.tvburgersremain);
        TextView timeremain = (TextView)findViewById(R.id.tvtimeremain);
        TextView thetarget = (TextView)findViewById(R.id.tvtarget);

        //buttons
        Button btnplay = (Button)findViewById(R.id.btnplay);
        Button btnscream = (Button)findViewById(R.id.btnscream);
        Button btnswop = (Button)findViewById(R.id.btnswopchefs);
        Button btndoublepatty = (Button)findViewById(R.id.btndoublepatty);
        Button btndoublebuns = (Button)findViewById(R.id.btndoublebun);
        Button btnnextlevel = (Button)findViewById(R.id.btnnext);
        Button btnrestartlevel = (Button)findViewById(R.id.btnrestart);

        //random for x and y
        Random dicex = new Random();
        Random dicey = new Random();
        // nextInt(6) yields 0 to 5 for each station.
        int x = dicex.nextInt(6);
        int y = dicey.nextInt(6);

        gamefiles.cookingStations(x,y,pattymade,bunmade,tvpattymade,
                tvbunmade,timeremain,burgersremain,thetarget,screamon,
                btnplay,btnscream,btnswop,btndoublepatty,
                btndoublebuns,btnnextlevel,btnrestartlevel,
                doublepatty,doublebun);
        // Power-ups last one turn, so each flag is restored after every turn, whatever its
        // outcome.
        screamon = true;
        doublepatty = true;
        doublebun = true;

        //make buttons visible
        if (level > 19 && btnplay.getVisibility() == View.VISIBLE) {
            // Above level 19 the scream button returns after a turn that leaves the level in play
            // until it has been pressed three times this level; above 39, four times.
            if (screamamount <= 2) {
                btnscream.setVisibility(View.VISIBLE);
            }
        }
        // cookingStations hides Play on game over or level complete, so the Play check keeps
        // scream hidden once the level has ended.
        if (level > 39 && btnplay.getVisibility() == View.VISIBLE) {
            if (screamamount <= 3) {
                btnscream.setVisibility(View.VISIBLE);
        }
        }

    }

    public void onClickSwopChefs (View view){
        //load variable with text
        TextView lblpattycook = (TextView)findViewById(R.id.lblpattycook);
        TextView lblbuncook = (TextView)findViewById(R.id.lblbuncook);

        gamefiles.swopChefs(lblpattycook, lblbuncook);

    }

    /**
     * Each press counts toward screamamount; hiding the button stops further presses until
     * onClickPlay or a level reset shows it again.
     */
    public void onClickScreamon (View view){
        //set scream off
        Button btnscream = (Button)findViewById(R.id.btnscream);

        screamon = false;
        screamamount = screamamount + 1;
        btnscream.setVisibility(View.INVISIBLE);

    }

    public void onClickDoublePatty(View view) {
        //set double patty off
        Button btndoublepatty = (Button)findViewById(R.id.btndoublepatty);

        doublepatty = false;
        // From level 18 on, the button stays visible, so double patty can be chosen on any turn.
        if (level < 18) {
            btndoublepatty.setVisibility(View.INVISIBLE);
        }

    }

    public void onClickDoubleBun(View view) {
        //set double bun off
        Button btndoublebuns = (Button)findViewById(R.id.btndoublebun);

        doublebun = false;
        // Same level-18 rule as double patty.
        if (level < 18) {
            btndoublebuns.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs from the level-complete button; the new values go into the views that cookingStations
     * reads on the next turn.
     */
    public void onClickStartNextLevel(View view) {
        //button on hit

        //buttons
        Button btnplay = (Button)findViewById(R.id.btnplay);
        Button btnscream = (Button)findViewById(R.id.btnscream);
        Button btnswop = (Button)findViewById(R.id.btnswopchefs);
        Button btndoublepatty = (Button)findViewById(R.id.btndoublepatty);
        Button btndoublebuns = (Button)findViewById(R.id.btndoublebun);
        Button btnnextlevel = (Button)findViewById(R.id.btnnext);
        Button btnrestartlevel = (Button)findViewById(R.id.btnrestart);

        //text
        TextView burnPatty = (TextView)findViewById(R.id.tvpattystation);
        TextView burnBun = (TextView)findViewById(R.id.tvbunstation);

        burnPatty.setText("The grill is on");
        burnBun.setText("The grill is on");

        btnrestartlevel.setVisibility(View.INVISIBLE);
        btnplay.setVisibility(View.VISIBLE);
        btnscream.setVisibility(View.VISIBLE);
        btnswop.setVisibility(View.VISIBLE);
        btnnextlevel.setVisibility(View.INVISIBLE);

        //##### Adjust level and target information #####
        level = level + 1;
        targetset = targetset + 2;

        // Double power-ups are offered from level 5 on.
        if (level > 4) {
            btndoublepatty.setVisibility(View.VISIBLE);
            btndoublebuns.setVisibility(View.VISIBLE);
        }

        // set level
        TextView tvlevel = (TextView)findViewById(R.id.tvlevel);
        String levelStr = Integer.toString(level);
        tvlevel.setText(levelStr);
        // set target
        TextView tvburgersTarg = (TextView)findViewById(R.id.tvtarget);
        String tvtargetstr = Integer.toString(targetset);
        tvburgersTarg.setText(tvtargetstr);
        //set timeremaining
        TextView timeremain = (TextView)findViewById(R.id.tvtimeremain);
        timeremain.setText("10");

        // Later checks override earlier ones, giving 10 turns up to level 11 and 4 more for each
        // further 11 levels, e.g. level 23 gets 18, up to 38 from level 78.
        if (level > 11) {
            timeremain.setText("14");
        }
        if (level > 22) {
            timeremain.setText("18");
        }
        if (level > 33) {
            timeremain.setText("22");
        }
        if (level > 44) {
            timeremain.setText("26");
        }
        if (level > 55) {
            timeremain.setText("30");
        }
        if (level > 66) {
            timeremain.setText("34");
        }
        if (level > 77) {
            timeremain.setText("38");
        }

        //new targets
        targetcapture = targetset;
        // Scream presses are counted afresh on each new level.
        screamamount = 0;

        // burger remaining set
        TextView burgersremain = (TextView)findViewById(R.id.tvburgersremain);
        // Remaining starts at the whole target and the totals start at zero, since cookingStations
        // adds onto them.
        burgersremain.setText(Integer.toString(targetset));

        // pattys & buns made
        TextView tvpattymade = (TextView)findViewById(R.id.tvpattymade);
        tvpattymade.setText("0");

        TextView tvbunmade = (TextView)findViewById(R.id.tvbunmade);
        tvbunmade.setText("0");

    }

    /**
     * Replays the current level; level and targetset stay as they are, so the target and turns
     * match the failed attempt.
     */
    public void onClickRestart (View view) {
        //button on hit

        //buttons
        Button btnplay = (Button)findViewById(R.id.btnplay);
        Button btnscream = (Button)findViewById(R.id.btnscream);
        Button btnswop = (Button)findViewById(R.id.btnswopchefs);
        Button btndoublepatty = (Button)findViewById(R.id.btndoublepatty);
        Button btndoublebuns = (Button)findViewById(R.id.btndoublebun);
        Button btnnextlevel = (Button)findViewById(R.id.btnnext);
        Button btnrestartlevel = (Button)findViewById(R.id.btnrestart);

        //text
        TextView burnPatty = (TextView)findViewById(R.id.tvpattystation);
        TextView burnBun = (TextView)findViewById(R.id.tvbunstation);

        burnPatty.setText("The grill is on");
        burnBun.setText("The grill is on");

        btnrestartlevel.setVisibility(View.INVISIBLE);
        btnplay.setVisibility(View.VISIBLE);
        btnscream.setVisibility(View.VISIBLE);
        btnswop.setVisibility(View.VISIBLE);
        if (level > 4) {
            btndoublepatty.setVisibility(View.VISIBLE);
            btndoublebuns.setVisibility(View.VISIBLE);
        }
        btnnextlevel.setVisibility(View.INVISIBLE);

        // set level
        TextView tvlevel = (TextView)findViewById(R.id.tvlevel);
        String levelStr = Integer.toString(level);
        tvlevel.setText(levelStr);
        // set target
        TextView tvburgersTarg = (TextView)findViewById(R.id.tvtarget);
        String tvtargetstr = Integer.toString(targetset);
        tvburgersTarg.setText(tvtargetstr);
        //set timeremaining
        TextView timeremain = (TextView)findViewById(R.id.tvtimeremain);
        timeremain.setText("10");

        // Same turn tiers as in onClickStartNextLevel.
        if (level > 11) {
            timeremain.setText("14");
        }
        if (level > 22) {
            timeremain.setText("18");
        }
        if (level > 33) {
            timeremain.setText("22");
        }
        if (level > 44) {
            timeremain.setText("26");
        }
        if (level > 55) {
            timeremain.setText("30");
        }
        if (level > 66) {
            timeremain.setText("34");
        }
        if (level > 77) {
            timeremain.setText("38");
        }


        // burger remaining set
        TextView burgersremain = (TextView)findViewById(R.id.tvburgersremain);
        burgersremain.setText(Integer.toString(targetset));

        // pattys & buns made
        TextView tvpattymade = (TextView)findViewById(R.id.tvpattymade);
        tvpattymade.setText("0");

        TextView tvbunmade = (TextView)findViewById(R.id.tvbunmade);
        tvbunmade.setText("0");

    }

}
