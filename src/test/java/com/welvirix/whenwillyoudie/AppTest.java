/*
 * Robolectric tests that drive the app from its launcher intent through the MainActivity form.
 * launch starts the launched activity, pickDate and fillAndCalculate fill the form, and calculate
 * captures the intent started for ResultActivity. The tests check the spinner contents, that the
 * picked date survives recreation, the year for each scoring branch, the refusals of incomplete
 * input, that the close control ends the process, and that a banner is requested.
 */
package com.welvirix.whenwillyoudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * SPINNERS and ARRAYS are parallel: index i pairs a spinner with the string array it must
     * list. fillAndCalculate also sets answers in this order, so answer 0 is sex and answer 5 is
     * exercise.
     */
    private static final int[] SPINNERS = {R.id.spinnerSex, R.id.spinnerSmoking, R.id.spinnerAlcoholic,
            R.id.spinnerSugar, R.id.spinnerFat, R.id.spinnerExercise};
    private static final int[] ARRAYS = {R.array.sex, R.array.smoke, R.array.alcohol,
            R.array.sugar, R.array.fat, R.array.exercise};
    /**
     * This is read once, when the class loads, and every expected year is built on it.
     */
    private static final int THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** Starts the activity that the launcher intent of the app's package names, as Android does. */
    private static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test resolves the class from the manifest's launcher entry instead of naming
        // MainActivity, so it also checks that the entry points there. A package with no launcher
        // activity gives null here and fails on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so its views and listeners
        // exist on return.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the date field, sees the picker open on today and sets the date in it. */
    private static void pickDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.editTextDOB).performClick();
        // The cast fails if the tap opened anything other than a date picker.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs the work the confirm tap posted to the main looper, so the field is filled
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form as "Ann", born 15 Mar 1990, with the given spinner positions and taps Calculate. */
    private static ActivityController<? extends Activity> fillAndCalculate(int... answers) throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Activity activity = controller.get();
        ((EditText) activity.findViewById(R.id.editTextName)).setText("Ann");
        pickDate(activity, 1990, Calendar.MARCH, 15);
        for (int i = 0; i < answers.length; i++) {
            ((Spinner) activity.findViewById(SPINNERS[i])).setSelection(answers[i]);
        }
        activity.findViewById(R.id.btnCalculate).performClick();
        return controller;
    }

    private static Intent calculate(int... answers) throws Exception {
        // getNextStartedActivity hands back the next recorded intent and consumes it. If nothing
        // was started it gives null, and the next line throws.
        Intent sent = shadowOf(fillAndCalculate(answers).get()).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), sent.getComponent().getClassName());
        return sent;
    }

    @Test
    public void launcherStartsMainActivityWithFilledSpinners() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity instanceof MainActivity);
        for (int i = 0; i < SPINNERS.length; i++) {
            Spinner spinner = activity.findViewById(SPINNERS[i]);
            String[] entries = activity.getResources().getStringArray(ARRAYS[i]);
            assertEquals(entries.length, spinner.getCount());
            for (int j = 0; j < entries.length; j++) {
                assertEquals(entries[j], spinner.getItemAtPosition(j).toString());
            }
            // Position 0 is where every spinner starts, and the refusal tests show it counts as
            // unanswered.
            assertEquals(0, spinner.getSelectedItemPosition());
        }
    }

    @Test
    public void datePickerOpensOnTodayAndFillsField() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        pickDate(controller.get(), 1990, Calendar.MARCH, 15);
        // Turning the device recreates the activity: the date and its sum both stay.
        for (MainActivity activity : new MainActivity[] {(MainActivity) controller.get(),
                (MainActivity) controller.recreate().get()}) {
            assertEquals("15 Mar 1990", ((EditText) activity.findViewById(R.id.editTextDOB)).getText().toString());
            // The month is counted from 1 here: Calendar.MARCH is 2, yet 3 is added, giving 1990 +
            // 3 + 15 = 2008.
            assertEquals(1990 + 3 + 15, activity.totalSumOfDate);
        }
    }

    @Test
    public void calculateSendsTheYearOfEveryScoringBranch() throws Exception {
        // "ANN" is 65 + 78 + 78; 15 Mar 1990 is 1990 + 3 + 15.
        int base = THIS_YEAR + (65 + 78 + 78 + 1990 + 3 + 15) / 100;
        // Female, Never/Rarely, Never/Rarely, Low, Low, Daily: 10 years each.
        assertEquals(base + 60, calculate(2, 1, 1, 1, 1, 3).getIntExtra(MainActivity.EXTRA_TEXT, -1));
        // Male: 0; Often, Often, Medium, Medium, Often: 5 years each.
        assertEquals(base + 25, calculate(1, 2, 2, 2, 2, 2).getIntExtra(MainActivity.EXTRA_TEXT, -1));
        // Male, Addicted, Addicted, High, High, Never: nothing added.
        assertEquals(base, calculate(1, 3, 3, 3, 3, 1).getIntExtra(MainActivity.EXTRA_TEXT, -1));
        // Back from the result screen, the button takes a tap again.
        ActivityController<? extends Activity> controller = fillAndCalculate(2, 1, 1, 1, 1, 3);
        // No ResultActivity really runs. The controller replays the lifecycle MainActivity goes
        // through when it is covered and then shown again.
        controller.pause().stop().restart().start().resume();
        assertTrue(controller.get().findViewById(R.id.btnCalculate).isClickable());
    }

    @Test
    public void resultShowsTheYearItWasSent() throws Exception {
        Intent sent = calculate(2, 1, 1, 1, 1, 3);
        // ResultActivity is built from the very intent MainActivity sent, so the extra is checked
        // end to end.
        Activity result = Robolectric.buildActivity(ResultActivity.class, sent).setup().get();
        assertEquals(String.valueOf(sent.getIntExtra(MainActivity.EXTRA_TEXT, -1)),
                ((TextView) result.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void missingNameOrDateIsRefused() throws Exception {
        Activity activity = launch().get();
        // With both name and date empty, the refusal toast appears.
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editTextName)).setText("Ann");
        // Clearing the recorded toasts keeps the next assertion from passing on the first toast.
        ShadowToast.reset();
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast());
        // Neither refused tap may have started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void spinnerLeftOnPromptIsRefused() throws Exception {
        // Name and date are filled and five answers are given, so only the exercise spinner is
        // left on its prompt. That case gets its own message.
        Activity activity = fillAndCalculate(2, 1, 1, 1, 1).get();
        assertEquals("Please select all drop down answers.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closeFinishesAndEndsTheProcess() throws Exception {
        Activity activity = launch().get();
        SecurityManager previous = System.getSecurityManager();
        // Without this manager, System.exit would stop the JVM running the tests. checkExit throws
        // instead, with the status in the message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.txtClose).performClick();
            fail("System.exit was not called");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit throws out of performClick, so a finishing activity shows that finish() was
        // called before System.exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsAskedForWithTheAdUnit() throws Exception {
        Activity activity = launch().get();
        // Child 0 is the banner that loadAds added to the adView container.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0);
        assertEquals(activity.getString(R.string.ads_banner_id), banner.getAdUnitId());
        // With the stub AdView, isLoading turns true only after loadAd has been called.
        assertTrue(banner.isLoading());
    }
}
