/*
 * Holds a list of components and draws a screen with a text field, a button, three image buttons
 * (dsid, hhid, lgid) and a menu bar with back and help items. Focus moves over five entries,
 * expected in add order txtid, btnid, dsid, hhid, lgid. keyPressed forwards every key to a focused
 * text field, then handles the soft keys, a fire key that acts on the focused entry, and UP and
 * DOWN focus moves. Each move goes through resetAllActive, which puts all five on their off images
 * before one is switched on. paint reloads the background and spaces the image buttons over the
 * height that is left below the top row.
 */
package Base.Baseform;

import Base.Component.Button;
import Base.Component.Component;
import Base.Component.ImageButton;
import Base.Component.KeyDecoder;
import Base.Component.MenuItem;
import Base.Component.TextField;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Form1 extends Canvas
{	
	/**
	 * Position in this Vector is the focus index 0..4 that keyPressed and WhatIsForcusNow use.
	 */
	private Vector components = new Vector();
	private int focusIndex = 0;
	private Image background;

	/**
	 * If a load throws, the stack trace is printed and the fields keep their earlier values (null
	 * before the first successful load).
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
	 * Non-focusable components are silently dropped, so they cannot be found by id or painted.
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
	 * Returns the first case-insensitive match, or null; callers here cast and dereference it
	 * directly.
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
	 * Clamps focusIndex into range and stores it; with an empty list it becomes -1 and elementAt
	 * throws.
	 */
	public Component getFocusedComponent()
	{
		if (focusIndex < 0) focusIndex = 0;
		if (focusIndex >= components.size())
			focusIndex = components.size() - 1;
		return (Component)components.elementAt(focusIndex);
	}
	/**
	 * Returns the first active index, or 0 when none is active.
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
	public String dsTextOn = "/Base/Image/Com/ds2.png";
	public String dsTextOff = "/Base/Image/Com/ds1.png";
	public String hhTextOn = "/Base/Image/Com/hh2.png";
	public String hhTextOff = "/Base/Image/Com/hh1.png";
	public String lgTextOn = "/Base/Image/Com/gt2.png";
	public String lgTextOff = "/Base/Image/Com/gt1.png";
	
	public int textX =0;
	public int textY = 0;
	/**
	 * getWidth() is read once, while the field is initialised; textH also sets the top of the
	 * image-button area in paint.
	 */
	public int textW = getWidth();
	public int textH = 41;

	public Image teentoday;
	protected void keyPressed(int keycode)
	{
	
	    System.out.println(""+keycode);
		// A focused text field receives every key, navigation and soft keys included, before the
		// switch below acts on it; only the top strip, textW by textH, is repainted.
		if (components.elementAt(WhatIsForcusNow()) instanceof TextField)
		{		   
			((TextField)components.elementAt(WhatIsForcusNow())).commandAction(keycode);
			repaint(0, 0,textW, textH);
		}
		switch (keycode)
		{
			case -7:
				((MenuItem)getComponentByID("helpid")).Click();
				break;
			case -6:
				((MenuItem)getComponentByID("backid")).Click();
			    break;
			    
			// -5 acts on the focused entry; for the text field at index 0 it only prints.
			case -5:
				switch (WhatIsForcusNow())
				{
					case 0:
						System.out.println("text");
						break;
					case 1:
						((Button)getComponentByID("btnid")).press();
						break;
					case 2:
						((ImageButton)getComponentByID("dsid")).Click();
						break;
					case 3:
						((ImageButton)getComponentByID("hhid")).Click();
						break;
					case 4:
						((ImageButton)getComponentByID("lgid")).Click();
						break;
					default:
						System.out.println("fire");
						break;
				}
				break;
				
			case KeyDecoder.DOWN:
				// DOWN wraps, so from 4 focus goes back to 0.
				focusIndex = (focusIndex + 1) % 5;
				resetAllActive();
				((Component)components.elementAt(focusIndex%5)).active = true;
				// Switches on the index reported by WhatIsForcusNow; after resetAllActive and the
				// line above, focusIndex is the only entry set active.
				switch (WhatIsForcusNow())
				{
					case 0:
						((TextField)getComponentByID("txtid")).setLink(TextboxOn);
						break;
					case 1:
						((Button)getComponentByID("btnid")).setLink(ButtonOn);
						break;
					case 2:
						((ImageButton)getComponentByID("dsid")).setLinktext(dsTextOn);
						break;
					case 3:
						((ImageButton)getComponentByID("hhid")).setLinktext(hhTextOn);
						break;
					case 4:
						((ImageButton)getComponentByID("lgid")).setLinktext(lgTextOn);
						break;
					default:
						break;
				}		
				
				repaint();
				break;
	        case KeyDecoder.UP:
	        	// UP does not wrap: from 0 it gives -1, which is clamped to 0.
	        	focusIndex--;
	        	if (focusIndex <= 0) focusIndex = 0;
	        	resetAllActive();        	
	        	((Component)components.elementAt(focusIndex%5)).active = true;
	        	switch (WhatIsForcusNow())
				{
					case 0:
						((TextField)getComponentByID("txtid")).setLink(TextboxOn);
						break;
					case 1:
						((Button)getComponentByID("btnid")).setLink(ButtonOn);
						break;
					case 2:
						((ImageButton)getComponentByID("dsid")).setLinktext(dsTextOn);
						break;
					case 3:
						((ImageButton)getComponentByID("hhid")).setLinktext(hhTextOn);
						break;
					case 4:
						((ImageButton)getComponentByID("lgid")).setLinktext(lgTextOn);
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
	 * Clears every active flag and then puts all five focus targets on their off images, so the
	 * case in keyPressed leaves exactly one of them on.
	 */
	public void resetAllActive()
	{
		for (int i = 0; i < components.size(); i++)
			((Component)components.elementAt(i)).active = false;
		((TextField)getComponentByID("txtid")).setLink(TextboxOff);
		((Button)getComponentByID("btnid")).setLink(ButtonOff);
		((ImageButton)getComponentByID("dsid")).setLinktext(dsTextOff);
		((ImageButton)getComponentByID("hhid")).setLinktext(hhTextOff);
		((ImageButton)getComponentByID("lgid")).setLinktext(lgTextOff);
		
	}
	protected void paint(Graphics g)
	{  		
		// Both images are reloaded from resources on every paint.
		setLink(BgImage);
		g.drawImage(background, 0, 0, 0);
		g.drawImage(teentoday, 0, 0, 0);
		// Example, height 320: spareHeight = 165, gap = 55, halfGap = 27, so the image buttons land
		// at y = 96, 161 and 227.
		int spareHeight = getHeight() - textH - 114;
		int gap = spareHeight/3;
		int halfGap = gap/2;
		getComponentByID("txtid")
				.paint(getWidth(), getHeight(), g, 2, 20);		
		getComponentByID("btnid").paint
						(getWidth(), getHeight(), 
						g, (getWidth()-71), 20);
		// dsid sits one gap below textH, hhid a further 38 plus halfGap lower, and lgid is placed
		// up from the bottom edge by gap plus 38.
		getComponentByID("dsid").paint
		(getWidth(), getHeight(), g, 0, gap+textH);
		getComponentByID("hhid").paint
		(getWidth(), getHeight(), g, 0, gap+textH+38+halfGap);
		getComponentByID("lgid").paint
		(getWidth(), getHeight(), g, 0, getHeight()-gap-38);
		// The menu bar and items are painted last, on top; this screen draws only backid and
		// helpid.
		getComponentByID("menuid").paint
			(getWidth(), getHeight(), g, 0, 0);
		((MenuItem)getComponentByID("backid"))
			.paint(getWidth(), getHeight(), g, 0, 0,0);
		
		((MenuItem)getComponentByID("helpid"))
			.paint(getWidth(), getHeight(), g, 0, 0, 2);
	}
}
