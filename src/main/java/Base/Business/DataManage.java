/*
 * Holds a fixed in-memory table of topic rows and turns keyword searches over it into image
 * resource paths. A search scans rows in table order, keeps each row whose description contains
 * the keyword, and builds a path from the image folder, that row's id and a .gif suffix. The
 * whole-table overload and the mode overload both pass the full row range to the ranged search.
 * All members are static and the table is never modified, so calls share no changing state.
 */
package Base.Business;

import java.util.Vector;

public class DataManage{

	/**
	 * Prefix for every result path; it ends with a slash so the id can be appended directly, e.g.
	 * id 17 gives /Base/Image/Item/17.gif.
	 */
	private static String imagePath = "/Base/Image/Item/";
	/**
	 * Each row is {id, description}; the id names the image file, and the description holds search
	 * terms separated by ' ; ', often with trailing spaces. Ids are not row indexes: no row has id
	 * 22, so index 20 holds id 21 and index 21 holds id 23, and from/to ranges count rows, not
	 * ids. Several rows share identical descriptions, so one keyword can yield several images.
	 */
	private static String[][ ] dataTable = {
	{"1","dau hieu chia het " },{"2","phan so " },{"3","ti so ; ti le thuc    " },{"4","hang dang thuc dang nho ; hdtdn    " },{"5","luy thua ; can thuc    " },{"6","phuong trinh bac nhat ; he phuong trinh bac nhat ; ptbn ; hptbn  " },
	{"7","ptbh ; phuong trinh bac hai    " },{"8","ptbh ; phuong trinh bac hai ; dinh ly vi et  " },{"9","hpt ; pttp ; phuong trinh trung phuong ; he phuong trinh tong va tich  " },{"10","bdt ; tinh chat cua bat dang thuc    " },{"11","bdt cosi ; bdt bu nhia cop xki ; bat dang thuc cosi ; bat dang thuc bu nhia cop xki  " },
	{"12","bdt bec nu li ; bat dang thuc bec nu li ; bdt cac gia tri tuyet doi ; bdt cac trung binh nhan cong toan phuong  " },{"13","bptbn ; bptgttd ; bat phuong trinh bac nhat ; bat phuong trinh gia tri tuyet doi  " },{"14","ntbn ; ttbh    " },{"15","bptbh ; bat phuong trinh bac hai    " },{"16","ttbh ; so sanh nghiem ; so sanh mot so voi hai nghiem cua tam thuc bac hai  " },
	{"17","cap so cong " },{"18","cap so nhan " },{"19","to hop nhi thuc niuton ; nt niuton    " },{"20","mu va logarit ; doi co so logarit    " },{"21","logarit thap phan ; logarit tu nhien ; pt mu ; pt logarit ; phuong trinh mu ; phuong trinh logarit" },
	{"23","bpt mu ; bpt logarit ; bat phuong trinh mu ; bat phuong trinh logarit  " },{"24","hslg ; ham so luong giac    " },{"25","hslg ; ham so luong giac    " },{"26","hslg ; ham so luong giac    " },{"27","hslg ; ham so luong giac ; he thuc giua cac ham so luong giac cua mot goc  " },
	{"28","hslg ; ham so luong giac ; ham so luong giac cua cac goc co lien quan dac biet  " },{"29","ctlg ; cong thuc luong giac ; ct nhan doi ; ct nhan ba  " },{"30","ctlg ; cong thuc luong giac ; ct bien doi tong thanh tich ; ct bien doi tich thanh tong  " },{"31","ctlg ; cong thuc luong giac    " },{"32","ctlg ; cong thuc luong giac    " },
	{"33","htlttg ; he thuc luong trong tam giac    " },{"34","gtg ; giai tam giac ; dinh ly ham so cosi  " },{"35","gtg ; giai tam giac    " },{"36","ptlg ; phuong trinh luong giac    " },{"37","ptlg ; phuong trinh luong giac    " },
	{"38","bptlg ; bat phuong trinh luong giac    " },{"39","dthsc ; do thi cua mot so ham so cap ; do thi ham so cap  " },{"40","dthsc ; do thi cua mot so ham so cap ; do thi ham so cap  " },{"41","dthsc ; do thi cua mot so ham so cap ; do thi ham so cap  " },{"42","dthsc ; do thi cua mot so ham so cap ; do thi ham so cap  " },
	{"43","tgdb ; tam giac dac biet    " },{"44","tgbk ; tam giac bat ky    " },{"45","tgbk ; tam giac bat ky    " },{"46","tu giac ; hinh vuong ; hinh chu nhat ; hinh thoi  " },{"47","tu giac ; hinh binh hanh ; hinh thang ; tu giac noi tiep duong tron  " },
	{"48","tu giac ; tu giac ngoai tiep ; tu giac bat ky  " },{"49","da giac deu ; dgd    " },{"50","hinh tron ; hinh vanh khan ; hinh quat  " },{"51","hinh lang tru ; hinh tru    " },{"52","hinh chop ; hinh non    " },
	{"53","hinh chop ; hinh non    " },{"54","hinh cau " },{"55","hinh cau " },{"56","hinh da dien ; hinh tron xoay    " },{"57","hinh da dien ; hinh tron xoay    " },
	{"58","vecto ; hai vecto cung phuong ; hai vecto cong tuyen  " },{"59","vecto ; qttg ; qthbh ; qui tac tam giac ; qui tac hinh binh hanh ; qthh" },{"60","vecto ; tich vo huong ; phan tich vecto  " },{"61","td vecto ; toa do vecto tren mat phang    " },{"62","doan thang trong mat phang ; dt ; mp ; khoang cach giua 2 diem ; kc ; " },
	{"63","doi he truc toa do tren mat phang " },{"64","dt ; duong thang trong mat phang    " },{"65","dt ; duong thang trong mat phang    " },{"66","dt ; duong thang trong mat phang    " },{"67","dt ; duong thang trong mat phang    " },
	{"68","duong tron ; ptdt ; phuong trinh duong tron  " },{"69","duong conic ; elip    " },{"70","duong conic ; hypebol    " },{"71","duong conic ; parabol    " },{"72","td vecto ; toa do vecto trong khong gian    " },
	{"73","td vecto ; toa do vecto trong khong gian    " },{"74","dt ; mp ; dttkg ; doan thang trong khong gian  " },{"75","mptkg ; mat phang trong khong gian ; ptmp  " },{"76","mptkg ; mat phang trong khong gian ; ptmp ; kc  " },{"77","dttkg ; duong thang trong khong gian ; ptdt  " },
	{"78","dttkg ; duong thang trong khong gian ; ptdt ; dkvg  " },{"79","dttkg ; duong thang trong khong gian ; ptdt ; dkss  " },{"80","dtvmp ; duong thang va mat phang    " },{"81","mot so mat bac hai " },{"82","gioi han ; lim ; gh  " },
	{"83","lim ; gioi han ; gh ; lopitan  " },{"84","dh ; dao ham    " },{"85","dh ; dao ham    " },{"86","vp ; udvp ; ung dung cua vi phan  " },{"87","dh ; vp ; ynhh ; y nghia hinh hoc cua dao ham va vi phan  " },
	{"88","kshsbdh ; khao sat ham so bang dao ham    " },{"89","ksdc ; khao sat duong cong ; diem uon ; du ; tc ; tiem can" },{"90","nguyen ham ; tinh chat cua nguyen ham    " },{"91","cong thuc nguyen ham tung phan ; cong thuc bien doi so    " },{"92","ung dung cua tich phan " },
	{"93","ung dung cua tich phan " },{"94","so phuc " },{"95","so phuc ; cong thuc moa vo ro    " },{"96","so phuc ; cong thuc ole    " }
	};

	// trả về tất cả các ảnh của phần tử có từ khóa
	public static Vector getDataImage(String keyword){
		// Passes the full row range, so every matching image is returned, in table order.
		return getDataImage(keyword, 0, dataTable.length);
	}

	// trả về các ảnh của phần tử có từ khóa trong đoạn có chỉ số từ from đến to
	public static Vector getDataImage(String keyword, int from, int to){
		// A new Vector is built on each call; an empty one means no row matched.
		Vector images = new Vector();

		// Only the upper bound is clamped, so a large to is harmless; a negative from makes the
		// first array access throw, and a from at or past end leaves the loop unrun and the result
		// empty.
		int end = dataTable.length > to ? to : dataTable.length;

		for(int index=from; index<end; index++){
			// Matching is a case-sensitive substring test rather than a whole-term test: keyword
			// ptlg hits ids 36 and 37 and also id 38, whose description contains bptlg. A null
			// keyword makes indexOf throw NullPointerException.
			if(dataTable[index][1].indexOf(keyword)>=0){
				// The path uses the row's id column, not the loop index.
				images.addElement(imagePath+dataTable[index][0]+".gif");
			}
		}

		return images;
	}
	
	/**
	 * Returns a new one-element vector holding the logo path, in the same Vector-of-paths shape as
	 * the search results.
	 */
	public static Vector getLogoImage(){
	 
	
	Vector vec = new Vector();
	vec.addElement("/logo.png");
	return vec;
}

	// trả về ảnh của phần tử theo kiểu tìm kiếm (mode).
	// mode 0..3 đều trả về các ảnh có mô tả chứa từ khóa; mode khác trả về vector rỗng
	public static Vector getDataImage(String keyword, int mode){
		Vector vector = new Vector();
		
		// No case narrows the row range, so the mode never changes which rows are searched.
		switch(mode){
		case 0: vector = getDataImage(keyword, 0, dataTable.length); break;
		case 1: vector = getDataImage(keyword, 0, dataTable.length); break;
		case 2: vector = getDataImage(keyword, 0, dataTable.length); break;
		case 3: vector = getDataImage(keyword, 0, dataTable.length); break;
		}

		return vector;
	}
}
