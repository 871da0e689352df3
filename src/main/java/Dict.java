/*
 * Runs an English–Russian phrasebook on a MIDP phone: the constructor builds one form with a
 * search field and a shared result list, then fills the static record array through loadrecords,
 * which keeps only each sixth pair it receives. commandAction then serves every menu command from
 * that form. Eng searches English words, Rus searches translations and sorts the matches, Copy
 * puts a selected row back into the field, and Help replaces the list with instructions. The
 * record array, its fill count, the sampling counter and the result list are static, so they are
 * shared by every caller of the static methods.
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Dict extends MIDlet implements  CommandListener {
	private Command exitCommand;
	private Command searchCommand;
	private Command langCommand;
	private Command copyCommand;
	private Command helpCommand;

	private TextField searchField;
	private Form mainForm;

	/**
	 * Creates a new Dict object.
	 */
	public Dict() {
		// The field holds at most 120 characters; the copy command relies on this limit when it
		// cuts long rows.
		this.searchField = new TextField("", null, 120,
				TextField.ANY);
		// The search command gets its label from the static Eng field as it stands now; changing
		// Eng later does not relabel an existing command.
		this.searchCommand = new Command(Eng, Command.ITEM, 1);
		mainForm = new Form("",
				new Item[] { this.searchField });
		mainForm.addCommand(this.searchCommand);
		mainForm.addCommand(this.get_exitCommand());
		mainForm.addCommand(this.get_langCommand());
		mainForm.addCommand(this.get_copyCommand());
		mainForm.addCommand(this.get_helpCommand());
		// Only this form's events are handled, so commands reach commandAction only while mainForm
		// is the current screen.
		mainForm.setCommandListener(this);
		// get_resultList creates the shared result list, so this call must come before the appends
		// below.
		mainForm.append(get_resultList());
		// These splash rows stay until the first command, because every branch that fills the list
		// calls deleteAll first.
		resultList.append(" ", null);
		resultList.append(" ", null);
		resultList.append("    English Translator", null);
		resultList.append("    Copyright 2010", null);
		resultList.append("    Sam Carter", null);
		resultList.append(" ", null);
		resultList.append("www.dictionary-app.example", null);
		resultList.append(" ", null);

		new EnglishRussianDictionary ();
		new DictionarySeeder ();
		new TranslationLoader ();
		new EnglishRussianWordLoader ();
		new DictionaryLoader ();
		new DictionaryWordLoader ();
		new DictLoaderH(); 
		// A RuntimeException from any loader below, such as an ArrayIndexOutOfBoundsException once
		// count reaches 14000, is caught here, and the records stored before it stay searchable.
		try {
			EnglishRussianDictionary.populateDictionary(); 
		DictionarySeeder.loadDictionary();
		TranslationLoader.loadWords();
		EnglishRussianWordLoader.loadEntries();
		DictionaryLoader.loadEntries();
		DictionaryWordLoader.loadWordPairs();
		
		
		
		// Each inline pair goes through the sampling counter, so which of these pairs are kept
		// depends on the value load has when this line is reached.
		loadrecords("whence","otkuda");
		loadrecords("whenever", "kogda by ni");
		loadrecords("where","mesto proissestvia");
		loadrecords("whereabouts","mestonahozdenie");
		loadrecords("whereas","nesmotra na to, čto");
		loadrecords("wherein","v čem");
		loadrecords("wherever","gde by ni");
		loadrecords("whether","kotoryj");
		loadrecords("whew","vot tak tak");
		loadrecords("which","kotoryj");
		loadrecords("whichever","kakoj ugodno");
		loadrecords("whiff","strua");
		loadrecords("while","a, poka");
		loadrecords("whilst","poka");
		loadrecords("whim","pričuda");
		loadrecords("whimper","hnykane");
		loadrecords("whimsical","pričudlivyj");
		loadrecords("whine","hnykane");
		loadrecords("whip","knut");
		loadrecords("whiplash","remen knuta");
		loadrecords("whipping","poboi");
		loadrecords("whirl","vihr");
		loadrecords("whirlpool","vodovorot");
		loadrecords("whirlwind","vihr");
		loadrecords("whisk","veniček");
		loadrecords("whiskers","bakenbardy");
		loadrecords("whiskey","viski");
		loadrecords("whisky","viski");
		loadrecords("whisper","sepot");
		loadrecords("whispering","sepčuŝij");
		loadrecords("whistle","svist");
		loadrecords("whistler","donosčik");
		loadrecords("whistling","svistaŝij");
		loadrecords("whit","kapelka");
		loadrecords("white","belyj");
		loadrecords("whites","belaa muka vyssego sorta");
		loadrecords("whitey","belovatyj");
		loadrecords("whittle","noz masnika");
		loadrecords("who","kto");
		loadrecords("whoever","kto by ni");
		loadrecords("whole","celyj");
		loadrecords("wholesale","optom");
		loadrecords("wholesome","poleznyj");
		loadrecords("whom","kogo");
		loadrecords("whoop","vozglas");
		loadrecords("whoopee","vozglas");
		loadrecords("whopper","gromadina");
		loadrecords("whore","bludnica");
		loadrecords("whorehouse","bardak");
		loadrecords("whose","čej");
		loadrecords("why","počemu");
		loadrecords("wick","fitil");
		loadrecords("wicked","beznravstvennyj");
		loadrecords("wicker","pletenyj");
		loadrecords("wide","sirokij");
		loadrecords("widen","rassirat");
		loadrecords("widow","vdova");
		loadrecords("widowed","ovdovevsij");
		loadrecords("widower","vdovec");
		loadrecords("width","sirina");
		loadrecords("wield","vladet");
		loadrecords("wife","zena");
		loadrecords("wig","parik");
		loadrecords("wigging","bran");
		loadrecords("wiggle","pokačivanie");
		loadrecords("wild","dikij");
		loadrecords("wilderness","pustyna");
		loadrecords("wildlife","zivaa priroda");
		loadrecords("will","vola");
		loadrecords("willow","iva");
		loadrecords("wilt","slabost");
		loadrecords("wily","lukavyj");
		loadrecords("win","vyigrys");
		loadrecords("winch","vorot");
		loadrecords("wind","veter");
		loadrecords("winded","zapyhavsijsa");
		loadrecords("winding","izvilistyj");
		loadrecords("window","okno");
		loadrecords("windshield","perednee steklo");
		loadrecords("windsor","desevoe temnoe tualetnoe mylo");
		loadrecords("windward","navetrennyj");
		loadrecords("windy","vetrenyj");
		loadrecords("wine","vino");
		loadrecords("wing","krylo");
		loadrecords("winged","krylatyj");
		loadrecords("wings","kryla");
		loadrecords("wink","morganie");
		loadrecords("winking","miganie");
		loadrecords("winner","pobeditel");
		loadrecords("winter","zima");
		loadrecords("wipe","nosovoj platok");
		loadrecords("wire","provoloka");
		loadrecords("wired","zasityj");
		loadrecords("wireless","besprovoločnyj");
		loadrecords("wiring","prokladka provodov");
		loadrecords("wisdom","mudrost");
		loadrecords("wise","mudryj");
		loadrecords("wish","zelanie");
		loadrecords("wishful","zelaemyj");
		loadrecords("wit","um");
		loadrecords("witch","kolduna");
		loadrecords("with","vmeste s");
		loadrecords("withdraw","otvodit");
		loadrecords("withdrawal","vyvod vojsk");
		loadrecords("withdrawn","zamknutyj");
		loadrecords("withdrew","brat nazad");
		loadrecords("wither","vanut");
		loadrecords("withhold","uderzivat");
		loadrecords("within","v predelah");
		loadrecords("without","snaruzi");
		loadrecords("withstand","protivostoat");
		loadrecords("witless","bezmozglyj");
		loadrecords("witness","svidetel");
		loadrecords("witty","ostroumnyj");
		loadrecords("wives","zeny");
		loadrecords("wiz","volsebnik");
		loadrecords("wizard","koldun");
		loadrecords("wobble","kačanie");
		loadrecords("wobbly","satkij");
		loadrecords("woe","gore");
		loadrecords("wolf","volk");
		loadrecords("wolfram","volfram");
		loadrecords("wolves","volki");
		loadrecords("woman","zenŝina");
		loadrecords("womanhood","zenstvennost");
		loadrecords("womanly","zenstvennyj");
		loadrecords("womb","matka");
		loadrecords("women","zenŝiny");
		loadrecords("wonder","zamečatelnyj");
		loadrecords("wonderful","udvitelnyj");
		loadrecords("wonderland","strana čudes");
		loadrecords("wondrous","čudesnyj");
		loadrecords("wont","imeuŝij obyknovenie");
		loadrecords("woo","uhazivat");
		loadrecords("wood","derevannyj");
		loadrecords("wooden","derevannyj");
		loadrecords("woodpecker","datel");
		loadrecords("woods","drova");
		loadrecords("woodward","lesničij");
		loadrecords("woodwork","derevannaa čast sooruzenia");
		loadrecords("woody","drevesnyj");
		loadrecords("woof","tkan");
		loadrecords("wool","serstanoj");
		loadrecords("word","slovo");
		loadrecords("words","reč");
		loadrecords("wore","nosit");
		loadrecords("work","rabota");
		loadrecords("workable","osuŝestvimyj");
		loadrecords("worker","rabočij");
		loadrecords("working","rabotauŝij");
		loadrecords("workout","trenirovka");
		loadrecords("works","zavod");
		loadrecords("workshop","ceh");
		loadrecords("world","mir");
		loadrecords("worldly","mirskoj");
		loadrecords("worldwide","mirovoj");
		loadrecords("worm","červak");
		loadrecords("worn","nosit");
		loadrecords("worried","ozabočennyj");
		loadrecords("worse","hudsee");
		loadrecords("worship","kult");
		loadrecords("worst","naihudsij");
		loadrecords("worth","stoaŝij");
		loadrecords("worthless","nikudysnij");
		loadrecords("worthwhile","stoaŝij");
		loadrecords("worthy","dostojnyj");
		loadrecords("would","modalnyj glagol");
		loadrecords("wound","rana");
		loadrecords("wounded","ranenyj");
		loadrecords("woven","tkanyj");
		loadrecords("wow","iz rada von vyhodaŝee");
		loadrecords("wrap","odealo");
		loadrecords("wrapper","obertka");
		loadrecords("wrapping","zavertyvanie");
		loadrecords("wrath","gnev");
		loadrecords("wreak","davat vyhod");
		loadrecords("wreath","venok");
		loadrecords("wreck","krusenie");
		loadrecords("wreckage","avarijnyj");
		loadrecords("wrecked","poterpevsij korablekrusenie");
		loadrecords("wrecker","maroder");
		loadrecords("wrench","gaečnyj kluč");
		loadrecords("wrestle","borba");
		loadrecords("wrestling","borba");
		loadrecords("wretch","negodaj");
		loadrecords("wretched","nesčastnyj");
		loadrecords("wring","skručivanie");
		loadrecords("wringer","masina dla otzimania bela");
		loadrecords("wrinkle","morŝina");
		loadrecords("wrinkled","smorŝennyj");
		loadrecords("wrist","naručnyj");
		loadrecords("writ","povestka");
		loadrecords("write","pisat");
		loadrecords("writer","pisatel");
		loadrecords("writing","pisčij");
		loadrecords("written","napisannyj");
		loadrecords("wrong","nepravilnyj");
		loadrecords("wrongful","nepravilnyj");
		loadrecords("wrote","pisat");
		loadrecords("xerox","kseroks");
		loadrecords("yacht","ahta");
		loadrecords("yahoo","derevenŝina");
		loadrecords("yak","ak");
		loadrecords("yank","anki");
		loadrecords("yankee","amerikanskij");
		loadrecords("yap","tavkat");
		loadrecords("yard","ard");
		loadrecords("yarn","praza");
		loadrecords("yawn","zevota");
		loadrecords("ye","vy, ty");
		loadrecords("yea","da");
		loadrecords("year","god");
		loadrecords("yearbook","ezegodnik");
		loadrecords("yearly","ezegodnyj");
		loadrecords("yearn","tomitsa");
		loadrecords("yearning","silnoe zelanie");
		loadrecords("yeast","drozzevoj");
		loadrecords("yell","krik");
		loadrecords("yellow","zeltyj");
		loadrecords("yen","silnoe zelanie");
		loadrecords("yep","da");
		loadrecords("yes","da");
		loadrecords("yesterday","včera");
		loadrecords("yet","eŝe");
		loadrecords("yield","vyrabotka");
		loadrecords("yippee","ura");
		loadrecords("yoga","joga");
		loadrecords("yoghurt","jogurt");
		loadrecords("yogi","jog");
		loadrecords("yogurt","jogurt");
		loadrecords("yoke","armo");
		loadrecords("yokel","derevenŝina");
		loadrecords("yon","von tot");
		loadrecords("yonder","von tot");
		loadrecords("yore","davnym davno");
		loadrecords("you","sokr. ty, ty, vy");
		loadrecords("young","molodoj");
		loadrecords("youngster","unosa");
		loadrecords("your","tvoj");
		loadrecords("yours","tvoj");
		loadrecords("youth","unost");
		loadrecords("youthful","unyj");
		loadrecords("yule","rozdestvo");
		loadrecords("yummy","vkusnyj");
		loadrecords("yuppie","udačlivyj molodoj čelovek");
		loadrecords("zap","stirat");
		loadrecords("zeal","rvenie");
		loadrecords("zebra","zebra");
		loadrecords("zen","buddijskaa sekta dzen");
		loadrecords("zephyr","zapadnyj veter");
		loadrecords("zeppelin","ceppelin");
		loadrecords("zero","nul");
		loadrecords("zest","pridauŝee vkus");
		loadrecords("zeus","zevs");
		loadrecords("zinc","cinkovyj");
		loadrecords("zing","ocinkovyvat");
		loadrecords("zip","rezkij zvuk");
		loadrecords("zipper","zastezka-molnia");
		loadrecords("zombie","ozivsij mertvec");
		loadrecords("zone","učastok");
		loadrecords("zoned","zonalnyj, rajonirovannyj");
		loadrecords("zoo","zoopark");
		loadrecords("zoom","masstabirovanie izobrazenia");
		loadrecords("zulu","zulusskij");
		} catch (RuntimeException ex1) {
		
		ex1.printStackTrace();
		}
		
		
	}

	/**
	 *  This method should return an instance of the display.
	 * 
	 */
	public Display getDisplay() {
		// Display.getDisplay returns the same Display object for this MIDlet on every call, so no
		// reference needs to be cached.
		return Display.getDisplay(this);
	}

	/**
	 *  This method should exit the midlet.
	 * 
	 */
	public void exitMIDlet() {
		// Clearing the current screen first lets destroyApp, which is empty here, run with no form
		// showing; notifyDestroyed then tells the platform the MIDlet has finished.
		getDisplay().setCurrent(null);
		destroyApp(true);
		notifyDestroyed();
	}
	public void startApp() {
		// The dictionary is loaded in the constructor, not here, so a resume after pauseApp only
		// shows the form again and does not reload anything.
		getDisplay().setCurrent(mainForm);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Commands are matched by identity against the stored Command objects, and each branch returns
	 * once it has rebuilt the list.
	 */
	public void commandAction(Command command, Displayable displayable) {
		if (displayable == mainForm) {
			if (command == this.searchCommand) {
				resultList.deleteAll();
				String crit;
				// An empty field would match every word, because indexOf("") is 0. The uppercase
				// placeholder can never occur in a lowercased word, so an empty search lists
				// nothing.
				if ((crit = searchField.getString().toLowerCase()).length() == 0) {
					crit = "XXXXXXX";
				}
				// The scan is linear over the filled slots 0 to count-1, and matches come out in
				// stored order, unsorted.
				for (int i = 0; i < count; i++) {
					String eng = dicRec[i].getWord().toLowerCase();
					String rus = dicRec[i].getTranslation().toLowerCase();

					// The match is a substring test anywhere in the word, so "whi" lists whim,
					// whip, whisper and the others that contain it. Each match adds two rows: the
					// word, then its translation indented by five spaces.
					if (!(eng.indexOf(crit) == -1)) {

						resultList.append(eng, null);
						resultList.append("     " + rus, null);

					}
				}
				return;
			}
			if (command == exitCommand) {
				exitMIDlet();
				return;
			}
			if (command == langCommand) {
				String crit;
				// Index 0 is left empty and matches start at 1, so at most 49 matches are kept.
				// Once j reaches 49, the test j + 1 < 50 fails and later matches are skipped.
				DictRecord[] srchresults = new DictRecord[50]; 
				int j = 0;

				if ((crit = searchField.getString().toLowerCase()).length() == 0) {
					crit = "XXXXXXX";
				}

				resultList.deleteAll();
				for (int i = 0; i < count; i++) {
					String rus = dicRec[i].getTranslation().toLowerCase();
					String eng = dicRec[i].getWord().toLowerCase();

					// results are stored from index 1; matches beyond the array are dropped
					if (!(rus.indexOf(crit) == -1) && j + 1 < srchresults.length) {
						// The pair is stored reversed, with the translation as the word, so the
						// sort below orders results by their Russian text.
						srchresults[j+1] = new DictRecord(rus,eng);
						j++;

					}
				}

				// sort the matches alphabetically
				for (int i = 1; i < j + 1; i++) {

							// This exchange sort compares slot i with each later slot and swaps
							// whenever the later one sorts first, so slot i ends up holding the
							// smallest remaining entry. With 49 matches this takes 1176
							// comparisons.
							for (int k = i+1; k < j + 1; k++) {

								String a = srchresults[i].getWord()
										.toLowerCase();
								String b = srchresults[k].getWord()
										.toLowerCase();
								String translationB = srchresults[k].getTranslation()
										.toLowerCase();
								String translationA = srchresults[i].getTranslation()
										.toLowerCase();
								// String.compareTo compares UTF-16 code units, so letters such as
								// č or ŝ sort after every plain ASCII letter, not next to c or s.
								if (a.compareTo(b) > 0) {

									// Swapping builds new records instead of exchanging
									// references; both words are lowercased here, and the display
									// loop lowercases them again.
									srchresults[i] = new DictRecord(b, translationB);
									srchresults[k] = new DictRecord(a, translationA);
								}

							}
				}
				for (int i = 1; i < j + 1; i++) {
					// In these reversed records getTranslation holds the English word and getWord
					// holds the Russian one, so the local names match what they hold.
					String eng = srchresults[i].getTranslation().toLowerCase();
					String rus = srchresults[i].getWord().toLowerCase();

					

						// Each record holds the translation as its word, so the translation comes
						// first and its English word second, in the layout of the search command.
						resultList.append(rus, null);
						resultList.append("     " + eng, null);

				}
				return;
			}
			// The help rows replace the results and can be selected and copied like any other row.
			if (command == helpCommand) {
				resultList.deleteAll();
				resultList.append("1.1 Enter a single word into the search field at the top of the screen. ", null); 
				resultList.append("1.2 From the menu option select the language you wish to translate from and a list of words will be displayed. If no words appear in the list then the word is unfortunately not in the dictionary.", null); 
				resultList.append("2.1 The copy function is used so that a reverse search can be done on found words which can help to show the broader use of the word.", null); 
				resultList.append("2.2 To Copy a word from the list of displayed words to the search line select the word from the list. ", null); 
				resultList.append("2.3 From the menu option select Copy. The word will be copied to the search field.", null); 
				resultList.append("2.4 Now select the language you are translating from to display a list of matching words.", null); 
				resultList.append("www.dictionary-app.example", null); 
				
			
				return;
			}
			if (command == copyCommand) {
				// getSelectedIndex returns -1 when the list is empty or has no selection, and in
				// that case the field is left unchanged.
				if (resultList.getSelectedIndex() > -1) {
					String selected = resultList.getString(resultList.getSelectedIndex());
					// trim removes the five-space indent, so either a word row or a translation
					// row can be copied back for a reverse search. A row longer than the field,
					// such as a help row, is cut to the field's size, which setString requires.
					selected = selected.trim();
					searchField.setString(selected.substring(0,
							Math.min(selected.length(), searchField.getMaxSize())));
				}
			}
		}		
	}

	/**
	 * The filter is matched against the lowercased English word but is not lowercased itself, and
	 * when the filter is null nothing is appended.
	 */
	public static void retRecords(String eng, String rus) {
		String rec = eng.toLowerCase();
		if (filter != null) {
			if (!(rec.indexOf(filter) == -1)) {
	resultList.append(eng, null);
	resultList.append("     " + rus, null);
			}
		}
	}

	/** Stores only every sixth word pair passed in. */
	public static void loadrecords(String eng, String rus) {
	
		// Trace from load = 0: calls one to five only raise load to 5. The sixth call stores its
		// pair, sets load to -1, and the final increment brings it back to 0, so the seventh call
		// starts a new cycle.
		if (load == 5) {
			load = -1;
			
			// No bounds check is made here, so a store with count already at 14000 throws before
			// count is incremented.
			dicRec[count] = new DictRecord(eng, rus);
			count++;
		}
		load++;
	}
	/**
	 * count is the number of filled slots in dicRec and the upper bound for both search loops.
	 */
	static public int count = 0;

	/**
	 * Fixed capacity of 14000 records; slots from count onward stay null and are never read.
	 */
	static public DictRecord[] dicRec = new DictRecord[14000];

	/** Result list shown below the search field. */
	public static ChoiceGroup resultList;

	

	/**
	 * The list is created once and then reused, because it is static. Appending it to a second
	 * form would throw IllegalStateException, since a MIDP item can belong to only one form.
	 */
	public ChoiceGroup get_resultList() {
		if (resultList == null) {
			// EXCLUSIVE mode allows at most one selected row, which is the single index the copy
			// command reads.
			resultList = new ChoiceGroup("", ChoiceGroup.EXCLUSIVE, new String[] {},
					new Image[] {});
			resultList.setLayout(ChoiceGroup.LAYOUT_LEFT | ChoiceGroup.LAYOUT_TOP
					| ChoiceGroup.LAYOUT_NEWLINE_BEFORE | ChoiceGroup.LAYOUT_NEWLINE_AFTER
					| ChoiceGroup.LAYOUT_EXPAND | ChoiceGroup.LAYOUT_2);
			// An empty flags array is valid here only because the group still has no elements when
			// this runs.
			resultList.setSelectedFlags(new boolean[] {});
			// Wrapping lets long rows, such as the help text and multi-word translations, show in
			// full and not be cut at the screen edge.
			resultList.setFitPolicy(ChoiceGroup.TEXT_WRAP_ON);
		}
		return resultList;
	}

	/** Returns an initialized instance of the langCommand component. */

	public Command get_langCommand() {
		// The label is read from lang the first time this is called, so lang must be set before
		// then.
		if (langCommand == null) {
			langCommand = new Command(lang, Command.ITEM, 1);
		}
		return langCommand;
	}

	/**
	 * Label for the reverse command, which searches the translation text.
	 */
	public static  String lang = "Rus";

	/**
	 * Filter used only by retRecords; when it is null, retRecords appends nothing.
	 */
	public static  String filter;

	/**
	 * Label for the forward search, which matches English words.
	 */
	public static  String Eng = "Eng";

	/** Returns an initialized instance of the exitCommand component. */
	public Command get_exitCommand() {
		if (exitCommand == null) {
			// The EXIT type lets the platform put this command on its usual exit key or menu
			// position.
			exitCommand = new Command(WordExit, Command.EXIT, 1);
		}
		return exitCommand;
	}

	/**
	 * Label read once, when the copy command is first built.
	 */
	public static  String WordCopy = "Copy";

	public static  String WordExit = "Exit";

	/**
	 * Sampling counter shared by all loadrecords calls; between calls it stays in the range 0 to
	 * 5.
	 */
	public static  int load = 0;

	/** Returns an initialized instance of the copyCommand component. */
	public Command get_copyCommand() {
		// Built lazily, like the other getters, so repeated calls return the same Command object
		// that commandAction compares by identity.
		if (copyCommand == null) {
			copyCommand = new Command(WordCopy, Command.ITEM, 1);
		}
		return copyCommand;
	}

	/** Returns an initialized instance of the helpCommand component. */
	public Command get_helpCommand() {
		if (helpCommand == null) {
			// The help label is a fixed literal, unlike the other labels, which come from static
			// fields.
			helpCommand = new Command("Help", Command.ITEM, 1);
		}
		return helpCommand;
	}

}
