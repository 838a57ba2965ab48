package gui;

import java.awt.Image;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;

/**
 * Helpers shared by the windows: the window icon, showing a window, output names, the
 * substitution matrices and the lines of the kinase data files.
 */
public final class GuiUtils
{

    /** The window icon, a blank placeholder picture; null when it cannot be read. */
    public static Image icon;

    static
    {
        try
        {
            icon = ImageIO.read(GuiUtils.class.getResource("/gui/icon.png"));
        }
        catch(IOException e) { }
    }

    /**
     * Centres the window on the screen, then shows it. A modal dialog blocks here until it
     * closes.
     */
    public static void showCentered(Window window)
    {
        window.setLocationRelativeTo(null);
        window.setVisible(true);
    }

    /**
     * Replaces the last extension of a file name with the suffix: "in.fasta" gives "in.gps" and
     * "in" gives "in.gps".
     */
    public static String stripSuffix(String fileName, String suffix)
    {
        int dot = fileName.lastIndexOf('.');
        if(dot >= 0)
            fileName = fileName.substring(0, dot);
        return fileName + "." + suffix;
    }

    /**
     * Reads a 24 by 24 matrix of whitespace-separated integers, rows and columns in the order
     * ARNDCQEGHILKMFPSTWYVBZX*. A name without a leading '/' is looked up in package gui.
     */
    public static int[][] loadMatrix(String resource)
    {
        int matrix[][] = new int[24][24];
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(GuiUtils.class.getResourceAsStream(resource)));
            for(int i = 0; i < 24; i++)
            {
                StringTokenizer tokenizer = new StringTokenizer(reader.readLine());
                for(int j = 0; j < 24; j++)
                    matrix[i][j] = Integer.parseInt(tokenizer.nextToken());

            }
            reader.close();
        }
        catch(IOException e) { }
        return matrix;
    }

    /**
     * The non-blank lines of a UTF-8 resource, in file order. A read error ends the list there.
     */
    public static LinkedList readLines(String resource)
    {
        LinkedList lines = new LinkedList();
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(GuiUtils.class.getResourceAsStream(resource), "UTF-8"));
            String line;
            while((line = reader.readLine()) != null)
                if(!line.trim().equals(""))
                    lines.add(line);

            reader.close();
        }
        catch(IOException e) { }
        return lines;
    }
}
