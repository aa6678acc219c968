// Stand-in (stubs/) for the rating-dialog library under its short names: a framework Dialog with a
// five-star RatingBar. A rating at or over the builder's threshold opens the store link; below it
// the dialog asks for feedback and hands the text to the builder's listener.
package e.b.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class c_2 extends Dialog {
    private final a builder;

    public c_2(Context context, a builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int colour = context.getColor(builder.j);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(context);
        question.setText("How would you rate this app?");
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(colour));
        EditText feedback = new EditText(context);
        feedback.setHint("What could be better?");
        Button send = new Button(context);
        send.setText("Send");
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(colour);
        feedback.setVisibility(View.GONE);
        send.setVisibility(View.GONE);
        layout.addView(question);
        layout.addView(ratingBar);
        layout.addView(feedback);
        layout.addView(send);
        setContentView(layout);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.n) {
                builder.a_4.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.e_3)));
                dismiss();
            } else {
                feedback.setVisibility(View.VISIBLE);
                send.setVisibility(View.VISIBLE);
            }
        });
        send.setOnClickListener(v -> {
            builder.m.a(feedback.getText().toString());
            dismiss();
        });
    }

    public static class a {
        public final Context a_4;
        /** Ratings at or over this threshold open the store link. */
        public float n;
        /** Colour resource of the stars and the send button. */
        public int j;
        /** Store link. */
        public String e_3;
        public a_2 m;

        public a(Context context) {
            this.a_4 = context;
        }

        /** Takes the feedback of a rating under the threshold. */
        public interface a_2 {
            void a(String feedback);
        }
    }
}
