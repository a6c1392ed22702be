/*
 * Hosts the test screens. onCreate injects dependencies, sets the data-bound layout and places the
 * menu fragment in its frame. The menu's buttons reach the nested ClickHandler, which opens
 * stories, pushes the config or offers fragment, or shows a dialog that writes the
 * ServerModeHolder mode.
 */
package forex.base.testmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.Storyboard;
import game.app.res.R;
import app.res.LayoutIds;
import app.res.StringResources;
import app.ui.binding.FrameLayoutBinding;

import forex.base.activities.StoriesActivity;
import forex.base.testmode.config.ConfigFragment;
import forex.base.testmode.creatives.CreativesOpinionsHolder;
import forex.base.testmode.offers.OffersFragment;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.partner.PartnerFunnelUtil;

public class TestModeActivity extends AppCompatActivity {

    ServerModeHolder modeConfig;
    CreativeLinkParser strings;
    CreativesOpinionsHolder navigator;
    Storyboard bannerSender;
    FirebaseFirestore firestore;
    private FrameLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDependencies(this);
        // The layout must be bound before showMenuFragment, since getContainerId reads the frame
        // id from the binding.
        bindLayout();
        showMenuFragment();

        new PartnerFunnelUtil(this, firestore);
    }

    private void injectDependencies(Context context) {
        ComponentInjector componentInjector = AppComponentHolder.INSTANCE.getComponent(context);

        if (componentInjector != null) {
            componentInjector.inject(this);
        }
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_test_mode);
        binding.setLifecycleOwner(this);
    }

    private int getContainerId() {
        return binding.frameLayout.getId();
    }

    private void showMenuFragment() {
        TestMenuFragment testMenuFragment = new TestMenuFragment();
        // The handler is set before the transaction so it is in place when the fragment creates
        // and binds its view.
        testMenuFragment.setClickHandler(new ClickHandler());

        // The menu replaces the frame without a back-stack entry, so Back from the menu leaves the
        // activity.
        getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), testMenuFragment)
                .commit();
    }

    private void showServerModeDialog() {
        new AlertDialog.Builder(this)
                .setTitle(StringResources.server_mode)
                .setSingleChoiceItems(R.array.server_modes, modeConfig.getMode().ordinal(), (dialogInterface, i) -> {
                    modeConfig.setMode(ServerModeHolder.ServerMode.values()[i]);
                })
                .setPositiveButton(StringResources.ok, (dialogInterface, i) -> finish())
                .setCancelable(false)
                .show();
    }

    public void showFragment(Fragment fragment) {
        // Sub-screens are added to the back stack, so Back returns to the menu.
        getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    public class ClickHandler {

        public void openBrokerInfo() {
            String[] creativeName = {"st_test_broker_info"};
            String link = strings.getCreativeListParams(creativeName);

            Intent intent = StoriesActivity.createIntent(TestModeActivity.this, link);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        public void openFirstTestScreen() {
            showFragment(new ConfigFragment());
        }

        public void openSecondTestScreen() {
            showFragment(new OffersFragment());
        }

        public void onServerModeClick() {
            showServerModeDialog();
        }

        public void onPagesClick() {
            // Passes a JSON array with one entry pairing a creative key with a blank key.
            bannerSender.startStories("[{\"creativeKey\": \"st_test_pages\", \"blankKey\": \"link_test_pages\"}]");
        }
    }
}
