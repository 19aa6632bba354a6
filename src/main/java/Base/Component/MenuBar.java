/*
 * Component that fills a fixed-colour strip along the parent's bottom edge.
 */
package Base.Component;

import javax.microedition.lcdui.Graphics;

public class MenuBar extends Component {

	public MenuBar(String uiid) {
		super(uiid);
	}

	public void paint(int parentWidth, int parentHeight, Graphics g, int x, int y) {
		g.setColor(186, 186, 224);
		// For height 320: 320/10/3 = 10, doubled to 20, so the strip covers rows 300 to 319.
		g.fillRect(0, parentHeight - ((parentHeight/10/3)<<1), parentWidth, ((parentHeight/10/3)<<1));		 
	}	

	public boolean isFocusable() {		
		return true;
	}
}
