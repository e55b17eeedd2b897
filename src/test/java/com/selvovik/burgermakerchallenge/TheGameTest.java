/*
 * Drives the TheGame activity under Robolectric through its buttons and reads the results back as
 * text from its views. Small helpers look up views by id, parse their text and click them. cook
 * calls GameFiles.cookingStations directly with chosen rolls, so outcomes that would otherwise be
 * random can be checked exactly. Tests set up state by writing into the counter TextViews or
 * setting game.level before clicking, and they rely on the game reading those values back.
 */
package com.selvovik.burgermakerchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TheGameTest {

    /**
     * JUnit creates a new instance for every test method, so each test gets its own activity,
     * already taken through create, start and resume.
     */
    private final TheGame game = Robolectric.buildActivity(TheGame.class).setup().get();

    private TextView view(int id) {
        return game.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    private int number(int id) {
        // Throws NumberFormatException if the view shows a message instead of a number.
        return Integer.parseInt(text(id));
    }

    /** Level, target, turns left, burgers left, patties made and buns made, as the screen shows them. */
    private String board() {
        // The values are joined with spaces so a whole screen state can be compared as one string,
        // such as "1 24 10 24 0 0" at the start.
        return text(R.id.tvlevel) + " " + text(R.id.tvtarget) + " " + text(R.id.tvtimeremain) + " "
                + text(R.id.tvburgersremain) + " " + text(R.id.tvpattymade) + " " + text(R.id.tvbunmade);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        view(id).performClick();
    }

    /**
     * Judging by the tests below, passing false for doublepatty or doublebun switches that
     * transfer on, and passing true leaves the plain rolls.
     */
    private void cook(int x, int y, boolean screamon, boolean doublepatty, boolean doublebun) {
        new GameFiles().cookingStations(x, y, view(R.id.tvpattystation), view(R.id.tvbunstation),
                view(R.id.tvpattymade), view(R.id.tvbunmade), view(R.id.tvtimeremain),
                view(R.id.tvburgersremain), view(R.id.tvtarget), screamon,
                (Button) view(R.id.btnplay), (Button) view(R.id.btnscream), (Button) view(R.id.btnswopchefs),
                (Button) view(R.id.btndoublepatty), (Button) view(R.id.btndoublebun),
                (Button) view(R.id.btnnext), (Button) view(R.id.btnrestart), doublepatty, doublebun);
    }

    private void assertStations(String patties, String buns) {
        assertEquals(patties, text(R.id.tvpattystation));
        assertEquals(buns, text(R.id.tvbunstation));
    }

    @Test
    public void opensAtLevelOneWithBanner() {
        // Level 1 starts with a target of 24, 10 turns and 24 burgers left; the "Ad" text comes
        // from the AdView stub.
        assertEquals("1 24 10 24 0 0", board());
        assertEquals("Ad", text(R.id.adView));
    }

    @Test
    public void playAddsRollsToTotals() {
        click(R.id.btnplay);
        int patties = number(R.id.tvpattymade);
        int buns = number(R.id.tvbunmade);
        assertTrue(patties <= 5 && buns <= 5);
        // A roll of zero shows a burnt message instead of a count.
        assertStations(patties > 0 ? patties + " patties fried" : "patties burned",
                buns > 0 ? buns + " buns toasted" : "all buns burned");
        assertEquals(9, number(R.id.tvtimeremain));
        // Each burger needs one patty and one bun, so only the smaller total counts; for example,
        // 3 patties and 5 buns leave 24-3=21.
        assertEquals(24 - Math.min(patties, buns), number(R.id.tvburgersremain));
    }

    @Test
    public void lastTurnEndsGame() {
        // Setting the turn counter to 1 makes this click the last turn.
        view(R.id.tvtimeremain).setText("1");
        click(R.id.btnplay);
        assertStations("Game Over", "Game Over");
        assertTrue(shown(R.id.btnrestart));
        assertTrue(!shown(R.id.btnplay) && !shown(R.id.btnscream) && !shown(R.id.btnswopchefs));
    }

    @Test
    public void reachingTargetCompletesLevel() {
        // With both totals already at the target of 24, this turn completes the level whatever it
        // rolls.
        view(R.id.tvpattymade).setText("24");
        view(R.id.tvbunmade).setText("24");
        click(R.id.btnplay);
        assertStations("Well Done", "Level complete");
        assertTrue(shown(R.id.btnnext) && !shown(R.id.btnrestart) && !shown(R.id.btnplay));
    }

    @Test
    public void swopTradesCooks() {
        click(R.id.btnswopchefs);
        assertEquals("Sally Jack", text(R.id.lblpattycook) + " " + text(R.id.lblbuncook));
    }

    @Test
    public void screamMakesSevenForOneTurn() {
        click(R.id.btnscream);
        assertTrue(!shown(R.id.btnscream));
        click(R.id.btnplay);
        // A scream sets both rolls to 7, so 24-7 leaves 17; at level 1 the button stays hidden
        // afterwards.
        assertStations("7 patties fried", "7 buns toasted");
        assertEquals(17, number(R.id.tvburgersremain));
        assertTrue(!shown(R.id.btnscream));
    }

    @Test
    public void screamReturnsAboveLevelNineteenWithinItsAllowance() {
        // At level 20, losing on the last turn hides scream; the loop then shows it returning
        // after the first two screams but not after the third.
        game.level = 20;
        view(R.id.tvtimeremain).setText("1");
        click(R.id.btnplay);
        assertTrue(!shown(R.id.btnscream));
        click(R.id.btnrestart);
        // A target of 99 stops these turns from completing the level.
        view(R.id.tvtarget).setText("99");
        for (int press = 1; press <= 3; press++) {
            click(R.id.btnscream);
            click(R.id.btnplay);
            assertEquals(press < 3, shown(R.id.btnscream));
        }
        // Raising the level to 40 brings scream back for one more use, after which it hides again.
        game.level = 40;
        click(R.id.btnplay);
        assertTrue(shown(R.id.btnscream));
        click(R.id.btnscream);
        click(R.id.btnplay);
        assertTrue(!shown(R.id.btnscream));
    }

    private void reachLevelFive() {
        // performClick runs the listener whether or not the button is visible, so no level has to
        // be won before pressing next.
        for (int level = 1; level < 5; level++) {
            click(R.id.btnnext);
        }
        assertTrue(shown(R.id.btndoublepatty) && shown(R.id.btndoublebun));
    }

    @Test
    public void doublePattyMovesBunsToPatties() {
        reachLevelFive();
        click(R.id.btndoublepatty);
        assertTrue(!shown(R.id.btndoublepatty));
        click(R.id.btnplay);
        // The buns' roll plus two moves onto patties, so buns read burned and patties made is at
        // least 2.
        assertEquals("all buns burned", text(R.id.tvbunstation));
        assertTrue(number(R.id.tvpattymade) >= 2 && number(R.id.tvbunmade) == 0);
    }

    @Test
    public void doubleBunMovesPattiesToBuns() {
        reachLevelFive();
        click(R.id.btndoublebun);
        assertTrue(!shown(R.id.btndoublebun));
        click(R.id.btnplay);
        assertEquals("patties burned", text(R.id.tvpattystation));
        assertTrue(number(R.id.tvbunmade) >= 2 && number(R.id.tvpattymade) == 0);
    }

    @Test
    public void nextLevelRaisesTargetAndTurns() {
        reachingTargetCompletesLevel();
        click(R.id.btnnext);
        // Level 2 raises the target by 2 to 26 and keeps 10 turns.
        assertEquals("2 26 10 26 0 0", board());
        assertStations("The grill is on", "The grill is on");
        assertTrue(shown(R.id.btnplay) && !shown(R.id.btnnext) && !shown(R.id.btndoublepatty));
        // Setting level 11 before pressing next gives 14 turns, and level 77 gives 38.
        game.level = 11;
        click(R.id.btnnext);
        assertEquals("14", text(R.id.tvtimeremain));
        game.level = 77;
        click(R.id.btnnext);
        assertEquals("38", text(R.id.tvtimeremain));
    }

    @Test
    public void restartReplaysSameLevel() {
        lastTurnEndsGame();
        click(R.id.btnrestart);
        assertEquals("1 24 10 24 0 0", board());
        assertTrue(shown(R.id.btnplay) && !shown(R.id.btnrestart));
        // Restarting with level set to 23 gives 18 turns.
        game.level = 23;
        click(R.id.btnrestart);
        assertEquals("18", text(R.id.tvtimeremain));
    }

    @Test
    public void rollOfZeroBurnsStation() {
        // Both rolls are zero and every transfer is off, so both stations burn and 24 burgers are
        // still left.
        cook(0, 0, true, true, true);
        assertStations("patties burned", "all buns burned");
        assertEquals(24, number(R.id.tvburgersremain));
    }

    @Test
    public void doublesPutOutputOnOneStationPlusTwo() {
        // Double patty: 3+4+2=9 patties and no buns; double bun is the mirror image.
        cook(3, 4, true, false, true);
        assertStations("9 patties fried", "all buns burned");
        cook(3, 4, true, true, false);
        assertStations("patties burned", "9 buns toasted");
        // With both flags false, the patty transfer runs first (9 patties), then the bun transfer
        // moves those 9 plus 2 more onto buns, giving 11.
        cook(3, 4, true, false, false);
        assertStations("patties burned", "11 buns toasted");
    }

    @Test
    public void targetOnLastTurnWinsOverGameOverAndCanOvershoot() {
        view(R.id.tvtimeremain).setText("1");
        view(R.id.tvpattymade).setText("30");
        view(R.id.tvbunmade).setText("30");
        // 35 patties and 35 buns against a target of 24 leave 24-35=-11, and reaching the target
        // on the last turn wins the level instead of ending the game.
        cook(5, 5, true, true, true);
        assertStations("Well Done", "Level complete");
        assertEquals(-11, number(R.id.tvburgersremain));
        assertTrue(shown(R.id.btnnext) && !shown(R.id.btnrestart));
    }

    @Test
    public void noTurnIsPlayedWithTimeAtZero() {
        // With no turns left, the call shows Game Over and adds nothing to the totals.
        view(R.id.tvtimeremain).setText("0");
        cook(5, 5, true, true, true);
        assertStations("Game Over", "Game Over");
        assertEquals("0 0", text(R.id.tvpattymade) + " " + text(R.id.tvbunmade));
    }
}
