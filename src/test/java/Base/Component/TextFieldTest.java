/*
 * Types into a fresh TextField by calling commandAction with chars as key codes, and checks each
 * key's multi-tap cycle, its wrap and the 500 ms repeat window.
 */
package Base.Component;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * Multi-tap: the letters that key presses give through KeyDecoder; and the box image taken at construction.
 */
public class TextFieldTest {
	private static final String TEXTBOX = "/Base/Image/Com/textbox_of.png";

	/** The images load through MicroEmulator's device. */
	@BeforeClass
	public static void device(){
		// Image.createImage needs a running MicroEmulator device to load the box image.
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320", "Base.Main"});
	}

	private static String type(String keys){
		TextField field = new TextField("txtid", TEXTBOX);
		for(int i = 0; i < keys.length(); i++){
			field.commandAction(keys.charAt(i));
		}
		return field.getText();
	}

	@Test
	public void sameKeyStepsThroughItsCycleAndWraps(){
		// Key 2 cycles a, b, c, then 2, then wraps: five presses give a again.
		assertEquals("c", type("222"));
		assertEquals("2", type("2222"));
		assertEquals("a", type("22222"));
		assertEquals("s", type("7777"));
		assertEquals("7", type("77777"));
		assertEquals("w", type("999999"));
	}

	@Test
	public void keyOneSkipsTheDigitCodesThenGivesOne(){
		// Key 1 runs through punctuation codes and skips 0 to 9: the 15th press gives '/' and the
		// 16th gives ':'.
		assertEquals("/", type("111111111111111"));
		assertEquals(":", type("1111111111111111"));
		assertEquals("@", type("1111111111111111111111"));
		assertEquals("1", type("11111111111111111111111"));
	}

	@Test
	public void keyZeroGivesSpaceThenZero(){
		assertEquals(" ", type("0"));
		assertEquals("0", type("00"));
	}

	@Test
	public void anotherKeyOrASlowPressStartsANewLetter() throws InterruptedException {
		assertEquals("ad", type("23"));
		TextField field = new TextField("txtid", TEXTBOX);
		field.commandAction('2');
		// 600 ms is past the 500 ms window, so the second press starts a new letter.
		Thread.sleep(600);
		field.commandAction('2');
		assertEquals("aa", field.getText());
	}

	@Test
	public void otherKeysLeaveTheText(){
		TextField field = new TextField("txtid", TEXTBOX);
		field.commandAction('2');
		// The negative codes and '*' and '#' all lie outside ZERO to NINE.
		int[] others = {-1, -2, -3, -4, -5, -6, -7, '*', '#'};
		for(int i = 0; i < others.length; i++){
			field.commandAction(others[i]);
		}
		assertEquals("a", field.getText());
	}

	@Test
	public void builtWithALinkPaintsWithoutSetLink(){
		Image screen = Image.createImage(240, 320);
		// The constructor's setLink loads the image, so paint finds one without a separate call.
		new TextField("txtid", TEXTBOX).paint(240, 320, screen.getGraphics(), 2, 20);
		new Button("btnid", "/Base/Image/Com/button_off.png").paint(240, 320, screen.getGraphics(), 169, 20);
	}
}
