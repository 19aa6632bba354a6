/*
 * Checks that a DataManage keyword search returns image paths built from the id column, in table
 * order, within an optional row range, and that modes 0 to 3 cover all 95 rows while other modes
 * return nothing.
 */
package Base.Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * The keyword search over the image table.
 */
public class DataManageTest {
	@Test
	public void matchesInTableOrderWithPathsFromTheIdColumn(){
		// The range 0 to 1000 covers the whole table; "hslg" matches the rows with ids 24 to 28.
		Vector images = DataManage.getDataImage("hslg", 0, 1000);
		assertEquals(5, images.size());
		for(int i = 0; i < images.size(); i++){
			assertEquals("/Base/Image/Item/" + (24 + i) + ".gif", images.elementAt(i));
		}
		assertEquals("/Base/Image/Item/23.gif", DataManage.getDataImage("", 21, 22).firstElement());
		assertTrue(DataManage.getDataImage("w").isEmpty());
	}

	@Test
	public void modesZeroToThreeSearchTheWholeTableOthersGiveNothing(){
		for(int mode = 0; mode <= 3; mode++){
			assertEquals(95, DataManage.getDataImage("", mode).size());
		}
		assertTrue(DataManage.getDataImage("", 4).isEmpty());
		assertTrue(DataManage.getDataImage("", -1).isEmpty());
	}
}
