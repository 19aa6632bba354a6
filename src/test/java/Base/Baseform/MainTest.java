/*
 * Launches Base.Main in MicroEmulator's headless runner, then plays key presses into the home
 * screen (Form1) and the results screen (Form) and checks the outcome: typed text, focus, menu
 * labels, slideshow links and offsets, and painted pixels. start() waits for the new MIDlet and
 * its home screen, and shown() polls the display whenever a key should switch screens. The paint
 * helpers draw a form into an off-screen 240x320 image so that pixels can be read back.
 */
package Base.Baseform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Base.Component.ImageSlideshow;
import Base.Component.MenuItem;
import Base.Component.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * What a phone user does with the program, each run through Base.Main as MicroEmulator starts it.
 */
public class MainTest
{
	private static final String ITEM = "/Base/Image/Item/";
	private MIDlet midlet;
	private Form1 home;

	@Before
	public void start() throws Exception
	{
		// The MIDlet from before the launch is kept so the loop below can tell when Headless has
		// made a new one, because every test launches again.
		MIDlet before = MIDletBridge.getCurrentMIDlet();
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320", "Base.Main"});
		// Polls up to 100 times at 20 ms; if no new MIDlet appears, midlet keeps the old one and
		// shown() fails on its assertion.
		for (int i = 0; i < 100 && (midlet = MIDletBridge.getCurrentMIDlet()) == before; i++)
			Thread.sleep(20);
		home = (Form1)shown(Form1.class);
	}

	/** The screen shown, once the display has switched to one of that class. */
	private Displayable shown(Class screen) throws InterruptedException
	{
		Displayable current = null;
		// current starts as null, which no class accepts, so the display is read at least once;
		// the wait is about 2 s at most.
		for (int i = 0; i < 100 && !screen.isInstance(current); i++)
		{
			Thread.sleep(20);
			current = Display.getDisplay(midlet).getCurrent();
		}
		// The message carries whatever screen was current, so a failure shows where the display
		// stopped.
		assertTrue("shown: " + current, screen.isInstance(current));
		return current;
	}

	private static Image paint(Form1 form)
	{
		// Same size as the device started in start().
		Image image = Image.createImage(240, 320);
		form.paint(image.getGraphics());
		return image;
	}

	private static Image paint(Form form)
	{
		Image image = Image.createImage(240, 320);
		form.paint(image.getGraphics());
		return image;
	}

	private static int rgb(Image image, int x, int y)
	{
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, x, y, 1, 1);
		// The mask drops the alpha byte, so the assertions compare plain 0xRRGGBB values.
		return pixel[0] & 0xFFFFFF;
	}

	/**
	 * Each char goes in as its key code, so '4' reaches TextField as a digit key; the presses come
	 * back to back, inside the 500 ms multi-tap window.
	 */
	private static void keys(Form1 form, String digits)
	{
		for (int i = 0; i < digits.length(); i++)
			form.keyPressed(digits.charAt(i));
	}

	private static ImageSlideshow slideshow(Form form)
	{
		return (ImageSlideshow)form.getComponentByID("slideid");
	}

	private static String text(Form1 form)
	{
		return ((TextField)form.getComponentByID("txtid")).getText();
	}

	private static String menu(Form form, String uiid)
	{
		return ((MenuItem)form.getComponentByID(uiid)).getMenuName();
	}

	/** The results screen, reached by the home screen's right soft key. */
	private Form help() throws InterruptedException
	{
		// Home's helpid item is neither back item and is not named "Xóa", so MenuAction shows the
		// logo on the results screen.
		home.keyPressed(-7);
		return (Form)shown(Form.class);
	}

	@Test
	public void startPaintsTheHomeScreen()
	{
		Image image = paint(home);
		// (3, 21) lies inside the text field's box; the focus test reads the same pixel again once
		// the field is active.
		assertEquals(0xDCDCDC, rgb(image, 3, 21));
		assertEquals(0xBABAE0, rgb(image, home.getWidth()/2, home.getHeight() - 1));
	}

	@Test
	public void typeMultiTapsIntoTheTextField()
	{
		// Key 4 twice gives the second letter of its cycle, h; key 3 twice gives e.
		keys(home, "4433");
		assertEquals("he", text(home));
	}

	@Test
	public void focusGoesRoundOnHomeAndStopsAtTheEndsOnResults() throws Exception
	{
		home.keyPressed(-1);
		assertTrue(home.getComponentByID("txtid").isActive());
		assertEquals(0xFFE696, rgb(paint(home), 3, 21));
		String[] order = {"btnid", "dsid", "hhid", "lgid", "txtid"};
		for (int i = 0; i < order.length; i++)
		{
			home.keyPressed(-2);
			// Focus moves one component per down press and wraps from the last category back to
			// index 0, the text field.
			assertEquals(i + 1 == order.length ? 0 : i + 1, home.WhatIsForcusNow());
			assertTrue(order[i], home.getComponentByID(order[i]).isActive());
		}

		Form result = help();
		result.keyPressed(-2);
		assertEquals("Hướng dẫn", menu(result, "helpid"));
		result.keyPressed(-2);
		result.keyPressed(-2);
		assertTrue(slideshow(result).isActive());
		assertEquals("Xem", menu(result, "viewid"));
		assertEquals(0xF07902, rgb(paint(result), 0, 65));
		// Three up presses from the slideshow are more than the steps back to the text field, so
		// this checks that focus stops there and doesn't wrap as it does on home.
		for (int i = 0; i < 3; i++)
			result.keyPressed(-1);
		assertTrue(result.getComponentByID("txtid").isActive());
		assertEquals("Xóa", menu(result, "helpid"));
		assertEquals("", menu(result, "viewid"));
	}

	@Test
	public void searchShowsTheMatchesOrThePlaceholder() throws Exception
	{
		// Traced: 44 gives h, 7777 gives s, 555 gives l and 4 gives g, which makes "hslg".
		keys(home, "4477775554");
		assertEquals("hslg", text(home));
		home.keyPressed(-2);
		home.keyPressed(-5);
		Form result = (Form)shown(Form.class);
		ImageSlideshow slide = slideshow(result);
		assertEquals(5, slide.getListImage().size());
		assertEquals(ITEM + "28.gif", slide.getListImage().lastElement());
		assertEquals(ITEM + "24.gif", slide.getLink());

		Image found = slide.getImage();
		// The results screen has its own text field, so '9' types "w" into an empty box;
		// DataManageTest shows that "w" matches nothing.
		result.keyPressed('9');
		result.keyPressed(-2);
		result.keyPressed(-5);
		assertTrue(slide.getListImage().isEmpty());
		assertEquals(ITEM + "noimage.jpg", slide.getLink());
		assertTrue(slide.getImage() != found);
		// Painting the placeholder checks that an empty list still draws.
		paint(result);
	}

	/** The results screen of the category that the fire key opens after downs presses. */
	private Form category(int downs) throws InterruptedException
	{
		for (int i = 0; i < downs; i++)
			home.keyPressed(-2);
		home.keyPressed(-5);
		return (Form)shown(Form.class);
	}

	@Test
	public void categoriesShowTheWholeListFromTheirFirstImage() throws Exception
	{
		String[] first = {"1", "43", "82"};
		for (int i = 0; i < first.length; i++)
		{
			// After back, home keeps its focus on the last category, so one further down reaches
			// the next category; only the first needs two.
			Form result = category(i == 0 ? 2 : 1);
			assertEquals(95, slideshow(result).getListImage().size());
			assertEquals(ITEM + first[i] + ".gif", slideshow(result).getLink());
			result.keyPressed(-6);
			shown(Form1.class);
		}
	}

	/** The results screen of a category, with its slideshow focused. */
	private Form slideshowOf(int downs) throws InterruptedException
	{
		Form result = category(downs);
		result.keyPressed(-2);
		result.keyPressed(-2);
		return result;
	}

	@Test
	public void stepMovesOneImageAndStopsAtBothEnds() throws Exception
	{
		// Four downs reach lgid, whose list starts at 82.gif; 21 right presses would pass the end,
		// so the last one is stopped at 96.gif.
		Form result = slideshowOf(4);
		result.keyPressed(-4);
		assertEquals(ITEM + "83.gif", slideshow(result).getLink());
		for (int i = 0; i < 20; i++)
			result.keyPressed(-4);
		assertEquals(ITEM + "96.gif", slideshow(result).getLink());
		for (int i = 0; i < 100; i++)
			result.keyPressed(-3);
		assertEquals(0, slideshow(result).getCurrentDisplay());
		assertEquals(ITEM + "1.gif", slideshow(result).getLink());
	}

	@Test
	public void fullscreenPansClampedAndStepsOneImage() throws Exception
	{
		Form result = slideshowOf(3);
		ImageSlideshow slide = slideshow(result);
		result.keyPressed(-5);
		assertTrue(slide.isFullscreen());
		paint(result);
		result.keyPressed(-2);
		// The down key and '8' each pan down 20 px, which gives 40, and focus stays on the
		// slideshow; '2' and two ups take three 20 px steps, clamped at 0.
		result.keyPressed('8');
		assertEquals(40, slide.getImageY());
		assertTrue(slide.isActive());
		result.keyPressed('2');
		result.keyPressed(-1);
		result.keyPressed(-1);
		assertEquals(0, slide.getImageY());
		for (int i = 0; i < 40; i++)
			result.keyPressed('6');
		// Panning right is clamped where the image's right edge meets the screen's; one '4' then
		// moves back 20.
		assertEquals(slide.getImage().getWidth() - result.getWidth(), slide.getImageX());
		result.keyPressed('4');
		assertEquals(slide.getImage().getWidth() - result.getWidth() - 20, slide.getImageX());
		for (int i = 0; i < 40; i++)
			result.keyPressed('8');
		assertEquals(slide.getImage().getHeight() - slide.getScreeheight(), slide.getImageY());

		// Stepping to another image resets both pan offsets to 0.
		result.keyPressed(-4);
		assertEquals(ITEM + "44.gif", slide.getLink());
		assertEquals(0, slide.getImageX());
		assertEquals(0, slide.getImageY());
		result.keyPressed(-3);
		assertEquals(ITEM + "43.gif", slide.getLink());
		result.keyPressed(-5);
		assertFalse(slide.isFullscreen());
		paint(result);
	}

	@Test
	public void deleteRemovesTheLastLetter() throws Exception
	{
		Form result = help();
		result.keyPressed('2');
		result.keyPressed('3');
		result.keyPressed(-2);
		// Up after down puts focus back on the text field, so the right key is helpid labelled
		// "Xóa", and its MenuAction deletes the d of "ad".
		result.keyPressed(-1);
		result.keyPressed(-7);
		assertEquals("a", ((TextField)result.getComponentByID("txtid")).getText());
	}

	@Test
	public void backReturnsHomeAndExitEndsTheMidlet() throws Exception
	{
		help().keyPressed(-6);
		assertTrue(shown(Form1.class) == home);
		// On home, -6 is home's backid, whose MenuAction calls notifyDestroyed, so the loop waits
		// for MicroEmulator to drop the MIDlet.
		home.keyPressed(-6);
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
			Thread.sleep(20);
		assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
	}

	@Test
	public void helpShowsTheLogo() throws Exception
	{
		ImageSlideshow slide = slideshow(help());
		assertEquals("/logo.png", slide.getLink());
		assertTrue(slide.getImage() != null);
	}
}
