/*
 * Robolectric tests that reflect over the generated R resource classes and check that each id maps
 * back to its own type and name and that its content loads.
 */
package com.alvilia.millennium;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each id in R names the packaged resource of its type and name, and loads. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	private void resolves(Class<?> type) throws Exception {
		for (Field f : type.getFields()) {
			int id = f.getInt(null);
			// Example: field mipmap.icon passes only if its id resolves to type "mipmap" and entry
			// "icon".
			assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
			// read() returns -1 at end of stream, so an empty raw file fails; other types must
			// load as a drawable.
			assertTrue(type == R.raw.class ? res.openRawResource(id).read() >= 0 : res.getDrawable(id, null) != null);
		}
	}

	@Test
	public void drawables() throws Exception {
		resolves(R.drawable.class);
	}

	@Test
	public void launcherIcon() throws Exception {
		resolves(R.mipmap.class);
		// The manifest's application icon must be this mipmap id.
		assertEquals(R.mipmap.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
	}

	@Test
	public void rawFiles() throws Exception {
		resolves(R.raw.class);
	}

	@Test(expected = Resources.NotFoundException.class)
	public void unknownId() {
		// No resource has this id, so the lookup must throw.
		res.getDrawable(0x7f02000b, null);
	}
}
