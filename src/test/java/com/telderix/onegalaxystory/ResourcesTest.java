/*
 * Robolectric tests that check the generated resource ids against the packaged resources. Every R
 * field must resolve to an entry of its own type and name, the manifest must use the app's label,
 * icon and theme, and inflated layouts must hold the views their ids name. All tests share one
 * application context.
 */
package com.telderix.onegalaxystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		Resources res = context.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static, so getInt(null) reads the id without an instance.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// R field names use underscores where resource entry names have dots, so an entry
				// named a.b matches field a_b.
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
		}
		assertEquals("Network unavailable.", res.getString(R.string.IDS_SAPPS_POP_NETWORK_UNAVAILABLE));
		assertNotNull(res.getDrawable(R.drawable.unityads_icon_play, null));
	}

	@Test
	public void manifestUsesAppResources() {
		ApplicationInfo app = context.getApplicationInfo();
		assertEquals(R.string.app_name, app.labelRes);
		assertEquals(R.drawable.app_icon, app.icon);
		assertEquals(R.style.UnityThemeSelector, app.theme);
	}

	@Test
	public void layoutsHoldTheirViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		assertNotNull(inflater.inflate(R.layout.unityads_view_video_paused, null));
		View pause = inflater.inflate(R.layout.unityads_button_pause, null);
		// findViewById checks the view itself first, so this passes only if the layout's root is
		// the pause button.
		assertSame(pause, pause.findViewById(R.id.unityAdsPauseButton));
		View dialog = inflater.inflate(R.layout.progress_dialog, null);
		assertNotNull(dialog.findViewById(R.id.body).findViewById(R.id.message));
		View play = inflater.inflate(R.layout.unityads_view_video_play, null);
		// Every id value between these two must exist in this layout, because any gap makes
		// findViewById return null.
		for (int id = R.id.unityAdsVideoView; id <= R.id.unityAdsAudioToggleView; id++) {
			assertNotNull(play.findViewById(id));
		}
		View audio = play.findViewById(R.id.unityAdsAudioToggleView);
		assertNotNull(audio.findViewById(R.id.unityAdsMuteButtonSpeakerWaves));
		assertNotNull(audio.findViewById(R.id.unityAdsMuteButtonSpeakerX));
	}
}
