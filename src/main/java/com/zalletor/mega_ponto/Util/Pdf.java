/*
 * Builds a two-section PDF report with iText on Android: a table of daily time markings, then a
 * table of earnings items. The constructor opens the document on the given file and creates both
 * tables. Callers then run cabecalho, corpo once per day and rodape for the markings section, and
 * optionally cabecalho2, corpo2 per item and rodape2 for the earnings section, and finally fecha.
 * Each table lives in a field and is filled over several calls, but it reaches the document only
 * in rodape or rodape2. Checked exceptions caught here do not propagate; they are printed and
 * appended to erro for the caller to read.
 */
package com.zalletor.mega_ponto.Util;

import android.content.Context;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

public class Pdf {
    private Context context;
    private Document document;
    /**
     * Ten columns: date, two entry/exit pairs, worked, extra, night, extra night, notes. Every row
     * added by cabecalho, corpo and rodape supplies exactly ten cells, because PdfPTable fills
     * cells left to right and starts a new row after each tenth cell.
     */
    private PdfPTable tableMarcacoes;
    /**
     * Three columns: description, number and value, filled by cabecalho2, corpo2 and rodape2.
     */
    private PdfPTable tableProventos;
    /**
     * Log of caught exceptions, each followed by " | ". It stays null while nothing has failed.
     */
    private String erro;
    private String dataAtual;

    /**
     * Raw logo bytes. When null, both headers leave out the image.
     */
    byte[] image;

    /**
     * Static fonts, so every Pdf instance shares them. The table fonts are 10 pt and pequena is 8
     * pt.
     */
    private static Font catFont    = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
    private static Font redFont    = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.RED);
    private static Font fontTable  = new Font(Font.FontFamily.TIMES_ROMAN,10);
    private static Font fontTableBold  = new Font(Font.FontFamily.TIMES_ROMAN,10,Font.BOLD);
    private static Font smallBold  = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
    private static Font pequena    = new Font(Font.FontFamily.TIMES_ROMAN, 8);

    public Pdf(Context context, File file, byte[] logo){

        this.document = new Document();
        this.context = context;

        try{
            this.image = logo;

            // The writer must be bound to the document before open(). Page size and margins are
            // set before open() so that they apply to the first page. If the file cannot be
            // created, the exception lands in erro and the two tables below are never created.
            PdfWriter.getInstance(this.document, new FileOutputStream(file));
            this.document.setPageSize(PageSize.A4);
            this.document.setMargins(10f, 10f, 10f, 10f); //margens esquerda, direita, superior e inferior
            this.document.open();
            this.document.addTitle("Relatório de Marcações");
            this.document.addKeywords("Registro, Ponto, Marcação");
            this.document.addAuthor("João Exemplo");
            this.document.addCreator("Mega Ponto");

            tableMarcacoes = new PdfPTable(10);
            tableProventos = new PdfPTable(3);

            // Widths are relative. They sum to 610, so the date gets 60/610 ≈ 10% of the row, each
            // time column ≈ 8%, and notes 150/610 ≈ 25%. setWidths throws DocumentException if the
            // array length differs from the column count.
            tableMarcacoes.setWidths(new int[]{60,50,50,50,50,50,50,50,50,150});
            // Widths sum to 210: description and value get 80/210 ≈ 38% each, and number gets ≈
            // 24%.
            tableProventos.setWidths(new int[]{80,50,80});

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On the first failure erro is null, so the result is "" plus e.toString() plus " | ".
            // Later failures are appended after that.
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        } catch (DocumentException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        }
    }

    /**
     * Writes the logo, the title block, the employee data and the period line, then puts the grey
     * header row into tableMarcacoes. It must run before corpo so the header occupies the first
     * row that setHeaderRows(1) marks.
     */
    public void cabecalho(String dataInicio, String dataFim, String dataRelatorio, Emprego empregoBD, Usuario usuarioBD){

        try {

            this.dataAtual = dataRelatorio;

            if(this.image != null){
                Image img = Image.getInstance(this.image);
                // Scaled to a fixed 50 by 30 points whatever the logo's aspect ratio.
                img.scaleAbsolute(50f,30f);
                img.setAlignment(12);
                this.document.add(img); // adiciona a imagem
            }

            // Borderless two-column strip: the left cell stacks the app name over the report date,
            // and the right cell holds the report title in catFont.
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100f); //100% do tamanho do documento

            PdfPCell cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPadding(0);

            Paragraph paragraph = new Paragraph();
            // addElement puts this cell in composite mode, where phrase text is ignored. For that
            // reason the title below goes into a newly created cell.
            paragraph.add(new Chunk( this.context.getString(R.string.app_name)));
            cell.addElement(paragraph);

            paragraph = new Paragraph();
            paragraph.add(new Chunk( this.context.getResources().getString(R.string.rel_data) + dataRelatorio, pequena));
            cell.addElement(paragraph);
            table.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPadding(0);

            Paragraph parag = new Paragraph(this.context.getResources().getString(R.string.rel_nome_relatorio),catFont);
            parag.setAlignment(Element.ALIGN_BOTTOM);
            cell.setPhrase(parag);
            table.addCell(cell);
            this.document.add(table);

            LineSeparator lineSeparator = new LineSeparator();
            // A negative offset draws the rule 4 points below the current baseline.
            lineSeparator.setOffset(-4);
            this.document.add(lineSeparator);

            this.document.add(addLinhaBranco(1));

            table = new PdfPTable(2);
            table.setWidthPercentage(100f);
            table.setHorizontalAlignment(Element.ALIGN_LEFT);

            // One cell object is refilled and added for each field. Each cell shows its own text
            // because PdfPTable.addCell stores a copy of the cell passed in.
            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_nome) + ": " + usuarioBD.getNome() + " " + usuarioBD.getSobrenome()));
            table.addCell(cell);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_emprego) + ": " + empregoBD.getNome()));
            table.addCell(cell);
            // A matricula of 0 prints as an empty value. The cargo and notas lines likewise print
            // nothing after the colon when their value is null.
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_matricula) +": " + (empregoBD.getMatricula()==0?"":empregoBD.getMatricula())));
            table.addCell(cell);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_cargo) + ": " + (empregoBD.getCargo()==null?"":empregoBD.getCargo())));
            table.addCell(cell);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.notas) + ": " + (empregoBD.getNotas()!=null?empregoBD.getNotas():"")));
            table.addCell(cell);
            // The five fields fill two and a half rows of this two-column table. This empty sixth
            // cell completes the third row, which PdfPTable would otherwise drop as an incomplete
            // row.
            cell.setPhrase(null);
            table.addCell(cell);

            this.document.add(table);
            this.document.add(addLinhaBranco(1));

            // The localized pattern receives dataInicio and dataFim as its format arguments.
            Paragraph periodo = new Paragraph(this.context.getResources().getString(R.string.rel_periodo_a,dataInicio,dataFim));
            periodo.setAlignment(Paragraph.ALIGN_CENTER);
            this.document.add(periodo);
            this.document.add(addLinhaBranco(1));

            // Grey 216/216/216 background, reused for the header row here and for the totals row
            // in rodape.
            cell = new PdfPCell();
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(new BaseColor(216,216,216));

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_data), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.entrada), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.saida), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            // The entry/exit labels repeat because the table has two entry/exit pairs per day.
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.entrada), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.saida), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.trabalhada), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.extras), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.noturna), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.extra_noturna), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.observacoes), fontTableBold));
            this.tableMarcacoes.addCell(cell);

            // The first row is repeated at the top of every page the markings table spans.
            this.tableMarcacoes.setHeaderRows(1);

            this.tableMarcacoes.setWidthPercentage(100f);

        } catch (DocumentException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        } catch (IOException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        }
    }

    /**
     * Appends one day as ten cells. hora needs at least four elements: indices 0–3 fill the four
     * time columns, and an optional second set in 4–7 is stacked under them. With fewer than four
     * elements the method throws ArrayIndexOutOfBoundsException, which nothing here catches.
     */
    public void corpo(String dia, String[] hora, String horasTrabalhadas, String horasExtras, String horasNoturnas, String horasExtrasNoturnas, String observacoes){

        PdfPCell cell = new PdfPCell();
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

        cell.setPhrase(new Phrase(dia, fontTable));
        this.tableMarcacoes.addCell(cell);

        // Each time column is a nested one-column table added as a single cell. This lets one or
        // two times share one cell of the outer row.
        PdfPTable table = new PdfPTable(1);
        table.setHorizontalAlignment(Element.ALIGN_CENTER); 

        PdfPCell cell1 = new PdfPCell();
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // Inner cells have no border, so each time column shows only the outer cell's border.
        cell1.setBorder(Rectangle.NO_BORDER);

        cell1.setPhrase(new Phrase(hora[0], fontTable));
        table.addCell(cell1);

        // Example: with hora.length == 6, columns one and two show hora[0] over hora[4] and
        // hora[1] over hora[5], while columns three and four show only hora[2] and hora[3].
        if(hora.length > 4){   
            cell1.setPhrase(new Phrase(hora[4], fontTable));
            table.addCell(cell1);
        }
        this.tableMarcacoes.addCell(table); 

        // A new nested table is needed for each column. cell1 is reused because addCell copies it.
        table = new PdfPTable(1);

        cell1.setPhrase(new Phrase(hora[1], fontTable));
        table.addCell(cell1);

        if(hora.length > 5){
            cell1.setPhrase(new Phrase(hora[5], fontTable));
            table.addCell(cell1);
        }
        this.tableMarcacoes.addCell(table);

        table = new PdfPTable(1);

        cell1.setPhrase(new Phrase(hora[2], fontTable));
        table.addCell(cell1);

        if(hora.length > 6){
            cell1.setPhrase(new Phrase(hora[6], fontTable));
            table.addCell(cell1);
        }
        this.tableMarcacoes.addCell(table);
        
        table = new PdfPTable(1);

        cell1.setPhrase(new Phrase(hora[3], fontTable));
        table.addCell(cell1);

        if(hora.length > 7){
            cell1.setPhrase(new Phrase(hora[7], fontTable));
            table.addCell(cell1);
        }
        this.tableMarcacoes.addCell(table);

        // One date cell, four time cells and these five make the ten cells of the row.
        cell.setPhrase(new Phrase(horasTrabalhadas, fontTable));
        this.tableMarcacoes.addCell(cell);

        cell.setPhrase(new Phrase(horasExtras, fontTable));
        this.tableMarcacoes.addCell(cell);

        cell.setPhrase(new Phrase(horasNoturnas, fontTable));
        this.tableMarcacoes.addCell(cell);

        cell.setPhrase(new Phrase(horasExtrasNoturnas, fontTable));
        this.tableMarcacoes.addCell(cell);

        cell.setPhrase(new Phrase(observacoes,fontTable));
        this.tableMarcacoes.addCell(cell);
    }

    /**
     * Adds the totals row, then writes the whole markings table to the document, followed by the
     * summary and the signature block. Rows passed to corpo after this call are no longer
     * rendered, so every corpo call must come first.
     */
    public void rodape(Usuario usuarioBD, String saldoHoras, String horasExtrasNormais, String totalExtras, String totalNoturna, String totalExtraNoturna, String totalTrabalhada){

        PdfPCell cell = new PdfPCell();
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBackgroundColor(new BaseColor(216,216,216));

        // Five blank cells sit under the date and the four time columns. The four totals then line
        // up with worked, extra, night and extra-night, and a last blank cell goes under notes,
        // making ten cells.
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase(totalTrabalhada, fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase(totalExtras, fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase(totalNoturna,fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase(totalExtraNoturna,fontTableBold));
        this.tableMarcacoes.addCell(cell);
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableMarcacoes.addCell(cell);

        try {
            this.document.add(this.tableMarcacoes);

            // Two label/value pairs on one row, with the labels twice as wide as the values. No
            // width percentage is set, so the table keeps iText's default width and sits against
            // the right margin.
            PdfPTable table = new PdfPTable(4);
            table.setWidths(new int[]{100,50,100,50});
            table.setHorizontalAlignment(Element.ALIGN_RIGHT);

            PdfPCell cell1 = new PdfPCell();
            cell1.setBorder(Rectangle.NO_BORDER);
            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);

            cell1.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_horas_extras_normais),fontTable));
            table.addCell(cell1);
            cell1.setPhrase(new Phrase(horasExtrasNormais,fontTable));
            table.addCell(cell1);
            cell1.setPhrase(new Phrase(this.context.getResources().getString(R.string.horas_negativas),fontTable));
            table.addCell(cell1);
            cell1.setPhrase(new Phrase(saldoHoras,fontTable));
            table.addCell(cell1);
            this.document.add(table);

            this.document.add(addLinhaBranco(1));

            // Right-aligned signature caption, followed by the user's full name.
            Paragraph parag = new Paragraph(this.context.getResources().getString(R.string.rel_ass),pequena);
            parag.setAlignment(Element.ALIGN_RIGHT);
            this.document.add(parag);

            parag = new Paragraph(usuarioBD.getNome()+" "+usuarioBD.getSobrenome());
            parag.setAlignment(Paragraph.ALIGN_RIGHT);
            this.document.add(parag);

            this.document.add(addLinhaBranco(1));

            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setOffset(-4);
            this.document.add(lineSeparator);

        } catch (DocumentException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        }
    }

    /**
     * Same header as cabecalho, but it starts a new page, uses the second report title and
     * prepares the header row of tableProventos instead. Call it after rodape: otherwise the
     * markings table, which is written only in rodape, would appear after this header.
     */
    public void cabecalho2(String dataInicio, String dataFim, String dataRelatorio, Emprego empregoBD, Usuario usuarioBD){

        try {

            // inicia uma nova pagina
            this.document.newPage();

            if(this.image != null){
                Image img = Image.getInstance(this.image);
                img.scaleAbsolute(50f,30f);
                img.setAlignment(12);
                this.document.add(img); // adiciona a imagem
            }

            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100f); //100% do tamanho do documento

            PdfPCell cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPadding(0);

            Paragraph paragraph = new Paragraph();
            paragraph.add(new Chunk( this.context.getString(R.string.app_name)));
            cell.addElement(paragraph);

            paragraph = new Paragraph();
            paragraph.add(new Chunk( this.context.getResources().getString(R.string.rel_data) + dataRelatorio, pequena));
            cell.addElement(paragraph);
            table.addCell(cell);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPadding(0);

            // Only this title resource and the table filled below differ from cabecalho.
            Paragraph parag = new Paragraph(this.context.getResources().getString(R.string.rel_nome_relatorio2),catFont);
            parag.setAlignment(Element.ALIGN_BOTTOM);
            cell.setPhrase(parag);
            table.addCell(cell);
            this.document.add(table);

            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setOffset(-4);
            this.document.add(lineSeparator);

            this.document.add(addLinhaBranco(1));

            table = new PdfPTable(2);
            table.setWidthPercentage(100f);
            table.setHorizontalAlignment(Element.ALIGN_LEFT);

            cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_nome)+ ": " +usuarioBD.getNome()+" "+usuarioBD.getSobrenome()));
            table.addCell(cell);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_emprego)+ ": " +empregoBD.getNome()));
            table.addCell(cell);
            // Same null and zero handling as in cabecalho: a matricula of 0, or a missing cargo or
            // notes, prints as an empty value.
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_matricula)+ ": " +(empregoBD.getMatricula()==0?"":empregoBD.getMatricula())));
            table.addCell(cell);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_cargo)+ ": " + (empregoBD.getCargo()==null?"":empregoBD.getCargo())));
            table.addCell(cell);
            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.notas)+ ": " +(empregoBD.getNotas()!=null?empregoBD.getNotas():"")));
            table.addCell(cell);
            // Pads the third row so the two-column table is complete and is not dropped.
            cell.setPhrase(null);
            table.addCell(cell);

            this.document.add(table);
            this.document.add(addLinhaBranco(1));

            Paragraph periodo = new Paragraph(this.context.getResources().getString(R.string.rel_periodo_a,dataInicio,dataFim));
            periodo.setAlignment(Paragraph.ALIGN_CENTER);
            this.document.add(periodo);
            this.document.add(addLinhaBranco(1));

            cell = new PdfPCell();
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setBackgroundColor(new BaseColor(216,216,216));

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_proventos), fontTableBold));
            this.tableProventos.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_numero), fontTableBold));
            this.tableProventos.addCell(cell);

            cell.setPhrase(new Phrase(this.context.getResources().getString(R.string.rel_valor), fontTableBold));
            this.tableProventos.addCell(cell);

            // The three-cell grey row repeats on each page the earnings table spans.
            this.tableProventos.setHeaderRows(1);

            this.tableProventos.setWidthPercentage(100f);

        } catch (DocumentException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        } catch (IOException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        }
    }

    /**
     * Appends one earnings row. The cell starts with the default left alignment for the
     * description; it is then switched to centred for the number and right-aligned for the value.
     * Because the settings stay on the reused cell, this order of steps is what gives each column
     * its alignment.
     */
    public void corpo2(String descricao, String numero, String valor){
        PdfPCell cell = new PdfPCell();

        cell.setPhrase(new Phrase(descricao, fontTable));
        this.tableProventos.addCell(cell);

        cell.setHorizontalAlignment(Element.ALIGN_CENTER);

        cell.setPhrase(new Phrase(numero, fontTable));
        this.tableProventos.addCell(cell);

        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);

        cell.setPhrase(new Phrase(valor, fontTable));
        this.tableProventos.addCell(cell);

    }

    /**
     * Adds a grey totals row, with a blank middle cell and a right-aligned value, then writes the
     * earnings table. It does not close the document; fecha still has to be called.
     */
    public void rodape2(String descricao, String valorTotal){
        PdfPCell cell = new PdfPCell();
        cell.setBackgroundColor(new BaseColor(216,216,216));

        cell.setPhrase(new Phrase(descricao, fontTableBold));
        this.tableProventos.addCell(cell);

        // A blank middle cell keeps the total under the value column and completes the three-cell
        // row.
        cell.setPhrase(new Phrase("", fontTableBold));
        this.tableProventos.addCell(cell);

        // Set only after the first two cells, so the description stays left-aligned.
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);

        cell.setPhrase(new Phrase(valorTotal, fontTableBold));
        this.tableProventos.addCell(cell);

        try {
            this.document.add(this.tableProventos);
        } catch (DocumentException e) {
            e.printStackTrace();
            this.erro = (this.erro == null ? "" : this.erro) + e + " | ";
        }
    }

    /**
     * Finishes the PDF and closes the underlying writer, so it must be the last call. Adding
     * content after it fails.
     */
    public void fecha(){
        this.document.close();
    }

    /**
     * Returns a vertical spacer: a paragraph holding qtd nested paragraphs, each a single space in
     * the 8 pt font. With qtd of 0 it returns an empty paragraph.
     */
    private Paragraph addLinhaBranco(int qtd) {
        Paragraph paragraph = new Paragraph();
        for(int i =0; i<qtd; i++){
            paragraph.add(new Paragraph(" ", pequena));
        }
        return paragraph;
    }

    /**
     * Null when no exception has been caught. Otherwise it holds all recorded messages in the
     * order they occurred.
     */
    public String getErro() {
        return erro;
    }

    /**
     * Replaces the accumulated log. For example, passing null lets the next recorded failure start
     * a new log.
     */
    public void setErro(String erro) {
        this.erro = erro;
    }
}
