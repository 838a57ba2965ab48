/*
 * Writes PredictedSite lists to a file opened in append mode on each call, as CRLF text lines or
 * as an HTML document. Rows whose position is -1 are entry headers: in text they become the name
 * or a blank line, and in HTML a grey full-width row or nothing. Other rows carry position, code,
 * kinase, peptide, score and cutoff.
 */
package gui.gps2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedList;

import prediction.PredictedSite;

/**
 * Appends prediction results to one file as tab-separated text or as HTML. The file is closed
 * on every path, and an IOException goes to the caller.
 */
public final class ResultFileWriter {

    /**
     * Reopened for appending on every write call; no stream is held between calls.
     */
    private File file;

    /**
     * Keeps at most three decimals, so 0.45678 prints as "0.457" and 12.0 as "12".
     */
    private DecimalFormat scoreFormat;

    public ResultFileWriter(File file) {
        scoreFormat = new DecimalFormat("#0.###");
        this.file = file;
    }

    /**
     * Same setup as the File constructor, with the path wrapped in a File.
     */
    public ResultFileWriter(String s) {
        scoreFormat = new DecimalFormat("#0.###");
        file = new File(s);
    }

    public final void writeText(LinkedList linkedList) throws IOException {
        try (FileWriter fileWriter = new FileWriter(file, true)) {
            // Append mode creates a missing file, so a new or empty file has length 0 and gets the
            // column header; later calls on the same file skip it and keep one header.
            if(file.length() == 0L) {
                fileWriter.append("Position\tCode\tKinase\tPeptide\tScore\tCutoff\r\n");
            }
            // A null list still gets the column header when the file is empty, followed by one
            // message line.
            if(linkedList != null) {
                for(Iterator iterator = linkedList.iterator(); iterator.hasNext();) {
                    PredictedSite predictedSite = (PredictedSite)iterator.next();
                    // position -1 marks a header row carrying the entry name
                    if (predictedSite.getPosition() == -1) {
                        // A header with an empty name leaves a blank line between entries.
                        if(predictedSite.getKinase().equals("")) {
                            fileWriter.append("\r\n");
                        } else {
                            fileWriter.append(predictedSite.getKinase() + "\r\n");
                        }
                    } else {
                        // The row text comes from PredictedSite's string form, not from
                        // scoreFormat.
                        fileWriter.append(predictedSite + "\r\n");
                    }
                }

            } else {
                fileWriter.append("no site was predicted\r\n");
            }
        }
    }

    /**
     * Each call appends a complete html document, so repeated calls on one file concatenate
     * several documents.
     */
    public final void writeHtml(LinkedList linkedList) throws IOException {
        try (FileWriter fileWriter = new FileWriter(file, true)) {
            fileWriter
                    .append("<html>\n<head>\n<meta http-equiv='Content-Type' content='text/html; charset=utf-8'>\n<title></title>\n<style type='text/css'>\n<!--\n.STYLE1 {color: #FFFFFF}\n.STYLE2 {color: #FF0000}\n\n-->\n</style>\n</head>\n");
            fileWriter.append("\n<body>\n<table width='780' border='0' align='center'>\n<tr>\n<td>\n");
            if(linkedList != null) {
                // The inner table sits inside one cell of a 780-wide outer table whose six column
                // widths add up to 780.
                fileWriter.append("<table width='780' border='1' cellpadding='0' cellspacing='0' bordercolor='#999999' bgcolor='#FFFFCC'>");
                fileWriter
                        .append("<tr>\n<th width='90' bgcolor='#000000' scope='col'><span class='STYLE1'>Position</span></th>\n");
                fileWriter
                        .append("<th width='50' bgcolor='#000000' scope='col'><span class='STYLE1'>Code</span></th>\n");
                fileWriter
                        .append("<th width='230' bgcolor='#000000' scope='col'><span class='STYLE1'>Kinase</span></th>\n");
                fileWriter
                        .append("<th width='210' bgcolor='#000000' scope='col'><span class='STYLE1'>Peptide</span></th>\n");
                fileWriter
                        .append("<th width='100' bgcolor='#000000' scope='col'><span class='STYLE1'>Score</span></th>\n");
                fileWriter
                        .append("<th width='100' bgcolor='#000000' scope='col'><span class='STYLE1'>Cutoff</span></th>\n</tr>\n");
                for(Iterator iterator = linkedList.iterator(); iterator.hasNext();) {
                    PredictedSite predictedSite = (PredictedSite)iterator.next();
                    if (predictedSite.getPosition() == -1) {
                        // Unlike the text output, a header with an empty name produces no HTML row
                        // at all.
                        if(!predictedSite.getKinase().equals("")) {
                            fileWriter.append("<tr>\n<td colspan='6' bgcolor='#E1E1E1'>" + predictedSite.getKinase() + "</td>\n</tr>\n");
                        }
                    } else {
                        fileWriter.append("<tr>\n");
                        fileWriter.append("<td><div align='center'>" + predictedSite.getPosition() + "</div></td>\n");
                        fileWriter.append("<td><div align='center'>" + predictedSite.getCode() + "</div></td>\n");
                        fileWriter.append("<td><div align='center'>" + predictedSite.getKinase() + "</div></td>\n");
                        // The peptide needs at least 8 characters. In a 15-character peptide,
                        // characters 0–6 come first, character 7 is shown in red, and characters
                        // 8–14 follow. A shorter peptide throws StringIndexOutOfBoundsException to
                        // the caller.
                        String s = predictedSite.getPeptide();
                        // highlight the central residue of the peptide
                        fileWriter.append("<td><div align='center'>" + s.substring(0, 7) +
                                "<span class='STYLE2'>" + s.charAt(7) + "</span>" +
                                s.substring(8) + "</div></td>\n");
                        // Score and cutoff use scoreFormat, e.g. 1.23456 becomes "1.235".
                        fileWriter.append("<td><div align='center'>" + scoreFormat.format(predictedSite.getScore()) + "</div></td>\n");
                        fileWriter.append("<td><div align='center'>" + scoreFormat.format(predictedSite.getCutoff()) + "</div></td>\n");
                        fileWriter.append("</tr>\n");
                    }
                }

                // Closes the inner table, the outer cell, row and table, then body and html in
                // that order.
                fileWriter.append("</table>\n</td>\n</tr>\n</table>\n</body>\n</html>");
            } else {
                fileWriter.append("No site was predicted\r\n");
            }
        }
    }
}
