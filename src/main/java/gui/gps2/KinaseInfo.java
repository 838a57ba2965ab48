package gui.gps2;

import java.util.StringTokenizer;

/**
 * One kinase of kinase_info.txt, read from a tab-separated line: name, group, family,
 * subfamily (the text "null" when there is none) and UniProt accession.
 */
public final class KinaseInfo {

	private String name;

	private String group;

	private String family;

	private String subfamily;

	private String uniProt;

	public KinaseInfo(final String line) {
		StringTokenizer tokenizer = new StringTokenizer(line, "\t");
		name = tokenizer.nextToken();
		group = tokenizer.nextToken();
		family = tokenizer.nextToken();
		subfamily = tokenizer.nextToken();
		uniProt = tokenizer.nextToken();
	}

	public final String getName() {
		return name;
	}

	public final String getGroup() {
		return group;
	}

	public final String getFamily() {
		return family;
	}

	public final String getSubfamily() {
		return subfamily;
	}

	public final String getUniProt() {
		return uniProt;
	}

}
