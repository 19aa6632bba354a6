/*
 * Holds a list of components, tracks which one has focus, and draws a fixed screen of a text
 * field, a button, an image, a slideshow and a menu bar with three items. Components are looked up
 * by uiid, so paint and keyPressed need txtid, btnid, imgid, slideid, menuid, backid, viewid and
 * helpid to be registered through addComponent before the first paint or key. keyPressed first
 * sends the key to the component at the active index. Then, unless the slideshow was fullscreen,
 * it handles the soft keys and moves focus with UP and DOWN, swapping images and menu labels. The
 * order in which components are added sets their focus index, and the code expects 0 for the text
 * field, 1 for the button and 2 for the slideshow.
 */
package Base.Baseform;

import Base.Component.Button;
import Base.Component.Component;
import Base.Component.ImageSlideshow;
import Base.Component.KeyDecoder;
import Base.Component.MenuItem;
import Base.Component.TextField;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Form extends Canvas
{	
	/**
	 * Components in the order they were added; a component's position here is the focus index used
	 * by keyPressed and WhatIsForcusNow.
	 */
	private Vector components = new Vector();
	/**
	 * Index into components of the focused entry; setIndexFocus stores it unchecked,
	 * getFocusedComponent clamps it, and UP and DOWN keep it within 0..2.
	 */
	private int focusIndex;
	public void setIndexFocus(int i)
	{
		focusIndex = i;
	}	
	private Image background;
	private Image teentoday;

	/**
	 * If a load throws, the stack trace is printed and that field, plus any field loaded after it,
	 * keeps its earlier value (null before the first successful load).
	 */
	public void setLink(String link)
	{
		try
		{
			background = LoadImage(link);
			teentoday = LoadImage("/Base/Image/Com/teen2day.png");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public boolean isFocusable() { return true; }
	public Image LoadImage(String path) throws IOException
	{
		return Image.createImage(path);
	}
	/**
	 * Non-focusable components are dropped without notice, so getComponentByID can never find them
	 * and paint never draws them.
	 */
	public void addComponent(Component com)
	{	
		if (com.isFocusable())
			components.addElement(com);	
	}
	public void removeComponent(String uiid)
	{
		Component c = getComponentByID(uiid);
		if (c != null)
			components.removeElement(c);
	}
	/**
	 * Returns the first match, ignoring case, or null for a null id or no match; the callers in
	 * this class cast and dereference the result directly, so a missing id throws there.
	 */
	public Component getComponentByID(String uiid)
	{
		// tìm kiếm trong ds component
		if (uiid == null)	return null;
		for (int i = 0; i < components.size(); i++)
			if (uiid.equalsIgnoreCase((
					(Component)components.elementAt(i)).getUiid()))
		{
			return (Component)components.elementAt(i);
		}
		return null;
	}
	/**
	 * Stores the clamped index back into focusIndex; with an empty list it becomes -1 and
	 * elementAt throws.
	 */
	public Component getFocusedComponent()
	{
		if (focusIndex < 0) focusIndex = 0;
		if (focusIndex >= components.size())
			focusIndex = components.size() - 1;
		return (Component)components.elementAt(focusIndex);
	}
	/**
	 * Returns the first component reporting isActive, or 0 when none does, so a form with nothing
	 * active behaves as if the text field had focus.
	 */
	public int WhatIsForcusNow()
	{
		for (int i = 0; i < components.size(); i++)
		{
			if (((Component)components.elementAt(i)).isActive()) 
			{
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Resource paths of the on and off images that are swapped onto components as focus moves.
	 */
	public String TextboxOn = "/Base/Image/Com/textbox_on.png";
	public String TextboxOff = "/Base/Image/Com/textbox_of.png";
	public String ButtonOn = "/Base/Image/Com/button_on.png";
	public String ButtonOff = "/Base/Image/Com/button_off.png";
	public String BgImage = "/Base/Image/Com/bg.png";
	public String dsOn = "/Base/Image/Com/ds_btn.png";
	public String dsOff = "/Base/Image/Com/ds_btn_1.png";
	public String hhOn = "/Base/Image/Com/hh_btn.png";
	public String hhOff = "/Base/Image/Com/hh_btn_1.png";
	public String lgOn = "/Base/Image/Com/lg_btn.png";
	public String lgOff = "/Base/Image/Com/lg_btn_1.png";
	public String dsTextOn = "/Base/Image/Com/ds1.png";
	public String dsTextOff = "/Base/Image/Com/ds2.png";
	public String hhTextOn = "/Base/Image/Com/hh1.png";
	public String hhTextOff = "/Base/Image/Com/hh2.png";
	public String lgTextOn = "/Base/Image/Com/lg1.png";
	public String lgTextOff = "/Base/Image/Com/lg2.png";
	
	public int textX =0;
	public int textY = 0;
	public int textW = 41;
	/**
	 * keyPressed uses this as the height of the strip it repaints after a text-field key;
	 * getWidth() is read once, while the field is initialised.
	 */
	public int textH = getWidth();
	
	
	protected void keyPressed(int keycode)
	{
		// Read before the dispatch below, so the checks below use the fullscreen state from before
		// this key was handled.
		boolean isFullScreen = ((ImageSlideshow)getComponentByID("slideid")).isFullscreen();
		// Indexes 0, 1 and 2 go to txtid, btnid and slideid, so the order of addComponent calls
		// must match.
		switch (WhatIsForcusNow())
		{
			case 0: 
				((TextField)getComponentByID("txtid")).commandAction(keycode);
				// Typing redraws only the strip from the top down to textH, and every other key
				// redraws the whole canvas.
				repaint(0, 0,getWidth(), textH);
				break;			
			case 1:
				((Button)getComponentByID("btnid")).commandAction(keycode);
				repaint();
				break;
			case 2:
				((ImageSlideshow)getComponentByID("slideid")).commandAction(keycode);
				repaint();
				break;
			
			default:
				break;
		}
		// While the slideshow is fullscreen, soft keys and focus moves are skipped, so the
		// slideshow alone handles the key.
		if (isFullScreen) return;
		switch (keycode)
		{
			case -7:
				((MenuItem)getComponentByID("helpid")).Click();
				break;
			case -6:
				((MenuItem)getComponentByID("backid")).Click();
				break;
				
			case KeyDecoder.DOWN:
				// There is no wrap: from 2, DOWN gives 3, which is clamped back to 2, so focus
				// stays on the slideshow.
				focusIndex++;
				if (focusIndex >= 2) focusIndex = 2;
				// Clearing every flag first leaves exactly the newly focused entry active, and
				// puts the text field and button back on their off images before the case below
				// turns one of them on.
				resetAllActive();
				((Component)components.elementAt(focusIndex)).active = true;
				// Each case also relabels helpid and viewid; viewid shows a label only while the
				// slideshow is focused and is emptied otherwise.
				switch (focusIndex)
				{
					case 0:
						((TextField)getComponentByID("txtid")).setLink(TextboxOn);
						((MenuItem)getComponentByID("helpid")).setMenuName("Xóa");
						((MenuItem)getComponentByID("viewid")).setMenuName("");
						break;
					case 1:
						((Button)getComponentByID("btnid")).setLink(ButtonOn);
						((MenuItem)getComponentByID("helpid")).setMenuName("Hướng dẫn");
						((MenuItem)getComponentByID("viewid")).setMenuName("");
						break;
					case 2:
						getComponentByID("slideid").active = true;
						((MenuItem)getComponentByID("helpid")).setMenuName("Hướng dẫn");
						((MenuItem)getComponentByID("viewid")).setMenuName("Xem");
						break;
					default:
						break;
				}
				
				repaint();
				break;
	        case KeyDecoder.UP:
	        	// From 0, UP gives -1, which is clamped to 0, so focus stays on the text field.
	        	focusIndex--;
	        	if (focusIndex <= 0) 
	        		focusIndex = 0;
	        	resetAllActive(); 
	        	((Component)components.elementAt(focusIndex)).active = true;
	        	switch (focusIndex)
				{
					case 0:
						((TextField)getComponentByID("txtid")).setLink(TextboxOn);
						((MenuItem)getComponentByID("helpid")).setMenuName("Xóa");
						((MenuItem)getComponentByID("viewid")).setMenuName("");
						break;
					case 1:
						((Button)getComponentByID("btnid")).setLink(ButtonOn);
						((MenuItem)getComponentByID("helpid")).setMenuName("Hướng dẫn");
						((MenuItem)getComponentByID("viewid")).setMenuName("");
						break;
					case 2:
						getComponentByID("slideid").active = true;
						((MenuItem)getComponentByID("helpid")).setMenuName("Hướng dẫn");
						((MenuItem)getComponentByID("viewid")).setMenuName("Xem");
						break;
					default:
						break;
				}		        
	        	repaint();
	            break;
	        default:
	            break;
		}
	}
	/**
	 * The two image resets run once per component, and with no components they do not run at all.
	 */
	public void resetAllActive()
	{
		for (int i = 0; i < components.size(); i++)
		{
			((Component)components.elementAt(i)).active = false;
			((TextField)getComponentByID("txtid")).setLink(TextboxOff);
			((Button)getComponentByID("btnid")).setLink(ButtonOff);
		}
	}
	protected void paint(Graphics g)
	{  	
		// Widens the clip to the whole canvas, so even the partial repaint requested after a
		// text-field key redraws everything.
		g.setClip(0, 0, getWidth(), getHeight());
		// Reloads both images from resources on every paint; a failed load leaves the previous
		// image, or null.
		setLink(BgImage);
		// In MIDP an anchor of 0 means top-left, so both images are placed at the canvas corner.
		g.drawImage(background, 0, 0, 0);
		g.drawImage(teentoday, 0, 0, 0);
		// The text field sits at (2, 20) and the button 71 pixels in from the right edge, on the
		// same row.
		getComponentByID("txtid")
				.paint(getWidth(), getHeight(), g, 2, 20);		
		getComponentByID("btnid").paint
						(getWidth(), getHeight(), 
						g, (getWidth()-71), 20);
		getComponentByID("imgid").paint
		(getWidth(), getHeight(), g, 0, 0);
		getComponentByID("slideid").paint
		(getWidth(), getHeight(), g, 0, 0);
		// The menu bar and its items are painted last so they lie above the slideshow; each item
		// gets its own trailing index 0, 1 or 2.
		getComponentByID("menuid").paint
			(getWidth(), getHeight(), g, 0, 0);
		((MenuItem)getComponentByID("backid"))
			.paint(getWidth(), getHeight(), g, 0, 0,0);
		((MenuItem)getComponentByID("viewid"))
			.paint(getWidth(), getHeight(), g, 0, 0,1);
		((MenuItem)getComponentByID("helpid"))
			.paint(getWidth(), getHeight(), g, 0, 0, 2);
	}
}
