/*
 * Runs one turn of the burger game on the views it is handed, and keeps all game state as integer
 * text in those views. cookingStations reads the turns left and the target, and adjusts the two
 * rolled amounts by the one-turn power-up flags. It adds those amounts to the running patty and
 * bun totals, then rewrites the station, totals, turns-left and burgers-remaining views. It hides
 * the action buttons on game over or level complete. swopChefs only exchanges the text of two
 * labels.
 */
package com.selvovik.burgermakerchallenge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GameFiles {


    /**
     * Each boolean flag is false when its power-up was pressed for this turn. Every text this
     * method parses must hold an integer, or Integer.parseInt throws NumberFormatException.
     */
    public void cookingStations(int x, int y, TextView pattymade,
                                TextView bunmade, TextView tvpattymade,
                                TextView tvbunmade, TextView timeremain,
                                TextView burgersremain, TextView thetarget,
                                boolean screamon, Button btnplay,
                                Button btnscream, Button btnswop,
                                Button btndoublepatty, Button btndoublebuns,
                                Button btnnextlevel, Button btnrestartlevel,
                                boolean doublepatty, boolean doublebun) {

        //read timer remaining
        String timeRem = timeremain.getText().toString();
        int timeLeft = Integer.parseInt(timeRem);

        //get target set
        String bTarget = thetarget.getText().toString();
        int burgersTarget = Integer.parseInt(bTarget);

        //screaming makes both stations produce 7
        if (screamon == false) {
            // Scream replaces both rolls, so any double power-up below starts from 7 and 7.
            x = 7;
            y = 7;
        }

        //doublepatty
        if (doublepatty == false) {
            // All output moves to patties with a bonus of 2, e.g. x=3 and y=4 give x=9 and y=0. If
            // double bun is also set, the next step moves it all to buns: y=11 and x=0.
            x = x + y + 2;
            y = 0;
        }

        //doublebun
        if (doublebun == false) {
            y = x + y + 2;
            x = 0;
        }

        //timeleft, check game play allowed
        if (timeLeft > 0) {

            //patties text
            String pattiesTxt = null;
            // A zero amount, from a rolled 0 or from the other double power-up, shows as burned.
            if (x != 0) {
                pattiesTxt = Integer.toString(x) + " patties fried";
            } else {
                pattiesTxt = "patties burned";
            }

            //buns text
            String bunsTxt = null;
            if (y != 0) {
                bunsTxt = Integer.toString(y) + " buns toasted";
            } else {
                bunsTxt = "all buns burned";
            }

            //set cooking stations
            pattymade.setText(pattiesTxt);
            bunmade.setText(bunsTxt);

            //pull total from previous turn
            String tbmOld = tvbunmade.getText().toString();
            int bunsmade = Integer.parseInt(tbmOld);
            String tpmOld = tvpattymade.getText().toString();
            int pattiesmade = Integer.parseInt(tpmOld);

            //add the new pattys and buns to total
            bunsmade = bunsmade + y;
            pattiesmade = pattiesmade + x;

            //update with totals
            String tbmNew = Integer.toString(bunsmade);
            String tpmNew = Integer.toString(pattiesmade);
            tvbunmade.setText(tbmNew);
            tvpattymade.setText(tpmNew);

            //reduce timeleft by 1
            timeLeft--;
            String tl = Integer.toString(timeLeft);
            timeremain.setText(tl);

            //burgers made after current round
            int burgersmade = 0;
            // Each burger needs one patty and one bun, so the count is the smaller total, e.g. 12
            // buns and 15 patties make 12.
            if (bunsmade < pattiesmade) {
                burgersmade = bunsmade;
            } else {
                burgersmade = pattiesmade;
            }

            //burgers remaining text
            String burgersremainStr = Integer.toString(burgersTarget - burgersmade);
            burgersremain.setText(burgersremainStr);


        }

        //time left zero evaluation
        if (timeLeft == 0) {
            pattymade.setText("Game Over");
            bunmade.setText("Game Over");
            btnrestartlevel.setVisibility(View.VISIBLE);

            //turn off some buttons
            btnplay.setVisibility(View.INVISIBLE);
            btnscream.setVisibility(View.INVISIBLE);
            btnswop.setVisibility(View.INVISIBLE);
            btndoublepatty.setVisibility(View.INVISIBLE);
            btndoublebuns.setVisibility(View.INVISIBLE);
        }

        //burgers remaining zero, level complete

        String burgersleftz = burgersremain.getText().toString();
        int burgersleftint = Integer.parseInt(burgersleftz);
        if (burgersleftint <= 0) {
            pattymade.setText("Well Done");
            bunmade.setText("Level complete");
            btnplay.setVisibility(View.INVISIBLE);
            btnscream.setVisibility(View.INVISIBLE);
            btnswop.setVisibility(View.INVISIBLE);
            btndoublepatty.setVisibility(View.INVISIBLE);
            btndoublebuns.setVisibility(View.INVISIBLE);
            btnnextlevel.setVisibility(View.VISIBLE);
            btnrestartlevel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the two label texts trade places; no totals or flags change.
     */
    public void swopChefs(TextView pattychef, TextView bunchef) {

        String jchef = pattychef.getText().toString();
        String schef = bunchef.getText().toString();

        //swop logic
        pattychef.setText(schef);
        bunchef.setText(jchef);
    }
}
