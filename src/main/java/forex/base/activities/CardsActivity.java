package forex.base.activities;

import android.os.Bundle;

import app.res.LayoutIds;

/**
 * The Cards screen, opened from the drawer, links and the assistant.
 */
public class CardsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Cards";
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_cards);
    }
}
