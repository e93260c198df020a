/*
 * Collects a name, a birth date picked from a dialog and six drop-down answers, turns them into a
 * single year and opens ResultActivity with it. The date listener stores the chosen year plus
 * 1-based month plus day in totalSumOfDate. The calculate button checks every input in turn, then
 * calculate() adds that sum to the character codes of the upper-cased name, scales the result and
 * adds fixed bonuses for the chosen answers to fill deathYear. deathYear is then sent as an int
 * extra, so calculate() must run before the intent is built. totalSumOfDate is saved and restored
 * with the activity state so it stays matched to the restored date text.
 */
package com.welvirix.whenwillyoudie;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.whenwillyoudie.utils.AdsMobsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    private Spinner spinnerSex,spinnerSmoking,spinnerAlcoholic,spinnerSugar,spinnerFat,spinnerExercise;
    private EditText editTextDOB,editTextName;
    private TextView btnStart,closeTxt;
    private RelativeLayout progressLayout;
    /**
     * Written only by the date listener and by state restore; the birth-date text is filled only
     * by the same listener, so a non-empty date field normally comes with a set sum.
     */
    public int totalSumOfDate;
    /**
     * Filled by calculate() and read straight after by the button handler.
     */
    int deathYear;
    /**
     * Key for the result extra; the value stored under it is an int, not a string.
     */
    public static final String EXTRA_TEXT = "com.welvirix.whenwillyoudie.EXTRA_TEXT";

    private DatePickerDialog datePickerDOB;
    private DatePickerDialog.OnDateSetListener datePickerListener=new DatePickerDialog.OnDateSetListener(){

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            Calendar myCalendar = Calendar.getInstance();
            // Only year, month and day are replaced, so the current time of day remains, but
            // sumOfDate reads only the date fields.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd MMM yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            editTextDOB.setText(sdf.format(myCalendar.getTime()));
            // Example: 15 March 1990 arrives as month 2, and sumOfDate gives 1990 + 3 + 15 = 2008.
            totalSumOfDate = sumOfDate(myCalendar.getTimeInMillis());
            System.out.println(totalSumOfDate);


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        closeTxt = findViewById(R.id.txtClose);
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish() alone would only close this screen; exit ends the whole process.
                System.exit(0);
            }
        });
        spinnerSex=findViewById(R.id.spinnerSex);
        spinnerSmoking=findViewById(R.id.spinnerSmoking);
        spinnerAlcoholic=findViewById(R.id.spinnerAlcoholic);
        spinnerSugar=findViewById(R.id.spinnerSugar);
        spinnerFat=findViewById(R.id.spinnerFat);
        spinnerExercise=findViewById(R.id.spinnerExercise);
        editTextName=findViewById(R.id.editTextName);
        editTextDOB=findViewById(R.id.editTextDOB);
        btnStart = findViewById(R.id.btnCalculate);
        editTextDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                // The picker opens on today's date and reports a 0-based month to
                // datePickerListener.
                DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),android.R.style.Theme_Holo_Light_Dialog,datePickerListener,year,month,day);
                // Clears the window background around the Holo dialog.
                datePickerDialog.getWindow().setBackgroundDrawable(new
                        ColorDrawable(Color.TRANSPARENT));
                datePickerDialog.show();
            }
        });
                // Each spinner uses the same array resource that calculate() later indexes by
                // position, so the two must stay the same resource. Position 0 of each array is
                // treated by isSelected as "nothing chosen".
                ArrayAdapter<CharSequence> adapterSex = ArrayAdapter.createFromResource(this,
                        R.array.sex, R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterSex.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// Apply the adapter to the spinner
        spinnerSex.setAdapter(adapterSex);

        ArrayAdapter<CharSequence> adapterSmoke = ArrayAdapter.createFromResource(this,
                R.array.smoke, R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterSmoke.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinnerSmoking.setAdapter(adapterSmoke);

        ArrayAdapter<CharSequence> adapterAlcohole = ArrayAdapter.createFromResource(this,
                R.array.alcohol, R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterAlcohole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinnerAlcoholic.setAdapter(adapterAlcohole);

        ArrayAdapter<CharSequence> adapterSugar = ArrayAdapter.createFromResource(this,
                R.array.sugar, R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterSugar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinnerSugar.setAdapter(adapterSugar);

        ArrayAdapter<CharSequence> adapterFat = ArrayAdapter.createFromResource(this,
                R.array.fat, R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterFat.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinnerFat.setAdapter(adapterFat);

        ArrayAdapter<CharSequence> adapterExercise = ArrayAdapter.createFromResource(this,
                R.array.exercise, R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterExercise.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinnerExercise.setAdapter(adapterExercise);

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and only the first failure is reported. An empty name or
                // date shows one message; an unchosen spinner shows the other.
                if(!isEmpty(editTextName.getText().toString())){
                    if(!isEmpty(editTextDOB.getText().toString())){
                        if(isSelected(spinnerSex)){
                            if(isSelected(spinnerSmoking)){
                                if(isSelected(spinnerAlcoholic)){
                                    if(isSelected(spinnerSugar)){
                                        if(isSelected(spinnerFat)){
                                            if(isSelected(spinnerExercise)){
                                                // Must come before putExtra, because only
                                                // calculate() sets deathYear.
                                                calculate();
                                                Intent intent = new Intent(MainActivity.this,ResultActivity.class);
                                                intent.putExtra(EXTRA_TEXT,deathYear);
                                                startActivity(intent);
                                            }else{
                                                Toast.makeText(MainActivity.this, "Please select all drop down answers.", Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            Toast.makeText(MainActivity.this, "Please select all drop down answers.", Toast.LENGTH_SHORT).show();
                                        }
                                    }else{
                                        Toast.makeText(MainActivity.this, "Please select all drop down answers.", Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    Toast.makeText(MainActivity.this, "Please select all drop down answers.", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                Toast.makeText(MainActivity.this, "Please select all drop down answers.", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(MainActivity.this, "Please select all drop down answers.", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(MainActivity.this, "Please answer all questions", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(MainActivity.this, "Please answer all questions", Toast.LENGTH_SHORT).show();
                }


            }
        });

        initAds();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // calculate() stops a second tap on the button; it takes taps again on return.
        btnStart.setClickable(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putInt("totalSumOfDate", totalSumOfDate);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The date text comes back by itself; its sum has to come back with it.
        totalSumOfDate = savedInstanceState.getInt("totalSumOfDate");
    }

    /**
     * Returns year + month + day as plain integers, not a date count. Calendar months are 0-based,
     * so one is added first. Example: 1 January 2000 gives 2000 + 1 + 1 = 2002.
     */
    int sumOfDate(long date)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int days = cal.get(Calendar.DAY_OF_MONTH);

        month+=1;

        return year+month+days;
    }

    private void calculate(){
        // Blocks further taps while the result screen is opening; onResume makes the button
        // clickable again.
        btnStart.setClickable(false);
        String[] sexArray = getResources().getStringArray(R.array.sex);
        String[] smokeArray = getResources().getStringArray(R.array.smoke);
        String[] alcoholArray = getResources().getStringArray(R.array.alcohol);
        String[] sugarArray = getResources().getStringArray(R.array.sugar);
        String[] fatArray = getResources().getStringArray(R.array.fat);
        String[] exerciseArray = getResources().getStringArray(R.array.exercise);

        // Positions are at least 1 here because the click handler checked isSelected for each
        // spinner, and the adapters use these same arrays, so the indexes are in range.
        String tempSex=sexArray[spinnerSex.getSelectedItemPosition()];
        String tempSmoke=smokeArray[spinnerSmoking.getSelectedItemPosition()];
        String tempAlcohol=alcoholArray[spinnerAlcoholic.getSelectedItemPosition()];
        String tempSugar=sugarArray[spinnerSugar.getSelectedItemPosition()];
        String tempFat=fatArray[spinnerFat.getSelectedItemPosition()];
        String tempExercise=exerciseArray[spinnerExercise.getSelectedItemPosition()];
        // Upper-casing makes "ann" and "ANN" give the same total, since each character adds its
        // UTF-16 code.
        String name=editTextName.getText().toString().toUpperCase();
        int total=0;
        for(int i=0; i < name.length(); i++){
            total += (int)name.charAt(i);
            System.out.println("ASCII value of: " + name.charAt(i) +
                    " is:" +(int)name.charAt(i));
        }

        System.out.println(total);
        System.out.println(totalSumOfDate);
        total=total+totalSumOfDate;
        System.out.println(total);
        // Integer division drops the remainder. Example: name "AB" gives 65 + 66 = 131; plus a
        // date sum of 2008 that makes 2139, and 2139 / 100 = 21.
        total=total/100;
        System.out.println(total);

        //sex
        System.out.println(tempSex);
        // Answers are matched by exact text against the array entries, so any entry worded
        // differently from these literals adds nothing.
        if(tempSex.equals("Female")){
            total=total+10;
        }
        System.out.println(total);

        //smoke
        System.out.println(tempSmoke);
        // Never/Rarely adds 10, Often adds 5, and any other answer adds 0. The alcohol, sugar and
        // fat blocks below follow the same 10/5/0 pattern with their own wording.
        if(tempSmoke.equals("Never/Rarely")){
            total=total+10;
        }else if(tempSmoke.equals("Often")){
            total=total+5;
        }
        System.out.println(total);

        //Addicted to alcohol
        System.out.println(tempAlcohol);
        if(tempAlcohol.equals("Never/Rarely")){
            total=total+10;
        }
        else if(tempAlcohol.equals("Often")){
            total=total+5;
        }
        System.out.println(total);

        //Sugar
        System.out.println(tempSugar);
        if(tempSugar.equals("Low")){
            total=total+10;
        }
        else if(tempSugar.equals("Medium")){
            total=total+5;
        }
        System.out.println(total);

        //Fat
        System.out.println(tempFat);
        if(tempFat.equals("Low")){
            total=total+10;
        }
        else if(tempFat.equals("Medium")){
            total=total+5;
        }
        System.out.println(total);

        //Exercise
        System.out.println(tempExercise);
        // Here the order is reversed: more exercise scores higher, with Daily adding 10, Often 5
        // and any other answer 0.
        if(tempExercise.equals("Often")){
            total=total+5;
        }
        else if(tempExercise.equals("Daily")){
            total=total+10;
        }
        System.out.println(total);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        System.out.println("Today's year: " + year);
        // The result is the current year plus total. Example: 21 from the name and date plus the
        // full 60 from all six bonuses puts the year 81 years ahead.
        deathYear = year+total;
        System.out.println("Death year's " + deathYear);
    }

    /**
     * Only a string of length zero counts as empty, so a field holding only spaces passes.
     */
    private boolean isEmpty(String s){
        if(s.equals(""))
            return true;
        return false;
    }

    /**
     * Position 0 (the prompt entry) and -1 (no selection) both count as not selected.
     */
    private boolean isSelected(Spinner spinner){
        if(spinner.getSelectedItemPosition()>0)
            return true;
        return false;
    }

    /**
     * Loads a banner ad into the adView from the layout.
     */
    private void initAds() {
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AdType.BANNER, findViewById(R.id.adView));
    }

}
