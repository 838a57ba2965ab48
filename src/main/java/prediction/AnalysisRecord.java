/*
 * Holds one checked site: protein name, 1-based position, full sequence, residue and annotation,
 * written out as one tab-separated line.
 */
package prediction;

public final class AnalysisRecord {
	private String name;
	private int position;
	private String sequence;
	private String residue;
	private String annotation;

	public AnalysisRecord(String name, int position, String sequence, String residue,
			String annotation) {
		this.name = name;
		this.position = position;
		this.sequence = sequence;
		this.residue = residue;
		this.annotation = annotation;
	}

	@Override
	public final String toString() {
		// Output order differs from the constructor: sequence comes before position.
		return this.name + "\t" + this.sequence + "\t" + this.position + "\t" + this.residue + "\t"
				+ this.annotation;
	}
}
