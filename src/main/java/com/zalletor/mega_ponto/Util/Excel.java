/*
 * Builds a one-sheet Excel (.xls) timesheet report with Apache POI HSSF and saves it to a file.
 * The constructor creates the workbook's only sheet. cabecalho then writes four header rows, corpo
 * appends one row per call, rodape appends the totals row, and fecha writes everything to disk.
 * All row-writing methods share the rownum counter, so rows land in call order, and the methods
 * must run in that sequence for the layout to read top to bottom. Save failures are stored as text
 * for getErro instead of being thrown.
 */
package com.zalletor.mega_ponto.Util;

import android.content.Context;

import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;

/**
 * Criação de relatório no Excel.
 */

public class Excel {
    /**
     * Used only to look up localized strings for the sheet name and the cell labels.
     */
    private final Context context;
    /**
     * Created with the object, so every style and font the methods add belongs to this one
     * workbook.
     */
    private HSSFWorkbook workbook = new HSSFWorkbook();
    private HSSFSheet sheet;
    /**
     * Index of the next row to create. Each row-writing method reads it and increments it, so
     * after cabecalho the body starts at row 4.
     */
    private int rownum = 0;
    /**
     * Destination given at construction; nothing is written to it until fecha.
     */
    private File file;
    /**
     * Stays null until fecha fails; each failure appends the exception text followed by " | ".
     */
    private String erro;

    /**
     * Inicio:<br>
     * Cria a planilha e a aba.
     */
    public Excel(Context context, File file, byte[] logo_ft){
        this.context = context;
        this.file = file;
        // The tab name comes from the marcacoes string resource, and every later method writes to
        // this sheet.
        sheet = workbook.createSheet(context.getString(R.string.marcacoes));
    }

    /**
     * Cabecalho:<br>
     * Nome do app | nome do trabalhador | emprego | matrícula | período | cargo do trabalhador, se houver | títulos das colunas.
     */
    public void cabecalho(byte[] logo_ft, String ini, String fim, String matriz, Emprego emprego, Usuario usuario){
        // Larguras
        sheet.setColumnWidth(0, 3200);
        // POI widths are in 1/256 of a character, so 3000 is about 11.7 characters, the 3200 above
        // is about 12.5, and 7000 makes column 18 the widest, at about 27.
        sheet.setColumnWidth(9, 3000);
        sheet.setColumnWidth(10, 3000);
        sheet.setColumnWidth(12, 3000);
        sheet.setColumnWidth(14, 3000);
        sheet.setColumnWidth(16, 3000);
        sheet.setColumnWidth(17, 3000);
        sheet.setColumnWidth(18, 7000);

        // Linha do título
        CellStyle titleStyle = workbook.createCellStyle();
        // Font height is in twentieths of a point, so 200 gives a 10-point bold font.
        Font font = workbook.createFont();
        font.setFontHeight(new Short("200"));
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        titleStyle.setBorderBottom(CellStyle.BORDER_THIN);
        titleStyle.setFont(font);
        // Row 0 holds the app name at column 0 and the report name at column 14, joined by one
        // bottom border.
        Row titulo = sheet.createRow(rownum++);
        Cell c = titulo.createCell(0);
        c.setCellStyle(titleStyle);
        c.setCellValue(context.getResources().getString(R.string.app_name));
        // Gives columns 1 to 13 the empty title style so the bottom border runs unbroken from
        // column 0 to column 14. t is the column, and i only counts the 13 passes.
        for(int i=0, t=1; i<13; i++, t++) // conta coluna
            titulo.createCell(t).setCellStyle(titleStyle);
        // Título
        Cell c2 = titulo.createCell(14);
        c2.setCellStyle(titleStyle);
        c2.setCellValue(context.getResources().getString(R.string.rel_nome_relatorio));

        // Celula Nomes
        Row nomes = sheet.createRow(rownum++);
        // Row 1, created just above, holds the first and last name joined by a space at column 0
        // and the job name at column 12.
        Cell nome = nomes.createCell(0);
        nome.setCellValue(context.getResources().getString(R.string.rel_nome)+": "+
                usuario.getNome()+" "+usuario.getSobrenome());
        // Emprego
        Cell cargo = nomes.createCell(12);
        cargo.setCellValue(context.getResources().getString(R.string.rel_emprego)+": "+
                emprego.getNome());

        // Celula dados
        Row dados = sheet.createRow(rownum++);
        // Matrícula, se houver
        Cell matricula = dados.createCell(0);
        // Row 2 begins here. A registration number of 0 counts as absent and leaves only the label
        // and ": "; any other number is appended as it is.
        matricula.setCellValue(context.getResources().getString(R.string.rel_matricula)+": "+
                (emprego.getMatricula()==0?"":emprego.getMatricula()) );
        Cell periodo = dados.createCell(7);
        // Column 7 gets the period text from the rel_periodo_a format string, with ini and fim as
        // its two arguments.
        periodo.setCellValue(context.getResources().getString(R.string.rel_periodo_a, ini, fim));
        // Cargo do trabalhador, se houver
        Cell cargo2 = dados.createCell(12);
        // A null job title prints as an empty value after the label.
        cargo2.setCellValue(context.getResources().getString(R.string.rel_cargo)+": "+
                (emprego.getCargo()!=null?emprego.getCargo():""));

        // Cabeçalho
        CellStyle cellStyle1 = workbook.createCellStyle();
        // Shared style for the titles of columns 0 to 8 and 18: centered, thin border on all
        // sides, bold, with a solid 25% grey fill.
        cellStyle1.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyle1.setBorderTop(CellStyle.BORDER_THIN);
        cellStyle1.setBorderLeft(CellStyle.BORDER_THIN);
        cellStyle1.setBorderRight(CellStyle.BORDER_THIN);
        cellStyle1.setBorderBottom(CellStyle.BORDER_THIN);
        font = workbook.createFont();
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        cellStyle1.setFont(font);
        cellStyle1.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        cellStyle1.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        cellStyle1.setFillPattern(CellStyle.SOLID_FOREGROUND);

        // Row 3 holds the column titles: the date at column 0, then four entry/exit pairs in
        // columns 1 to 8.
        Row cabecalho = sheet.createRow(rownum++);
        Cell c11 = cabecalho.createCell(0);
        c11.setCellStyle(cellStyle1);
        c11.setCellValue(context.getResources().getString(R.string.rel_data));
        Cell c36 = cabecalho.createCell(1);
        c36.setCellStyle(cellStyle1);
        c36.setCellValue(context.getResources().getString(R.string.entrada));
        Cell c3 = cabecalho.createCell(2);
        c3.setCellStyle(cellStyle1);
        c3.setCellValue(context.getResources().getString(R.string.saida));
        Cell c32 = cabecalho.createCell(3);
        c32.setCellStyle(cellStyle1);
        c32.setCellValue(context.getResources().getString(R.string.entrada));
        Cell c33 = cabecalho.createCell(4);
        c33.setCellStyle(cellStyle1);
        c33.setCellValue(context.getResources().getString(R.string.saida));
        Cell c34 = cabecalho.createCell(5);
        c34.setCellStyle(cellStyle1);
        c34.setCellValue(context.getResources().getString(R.string.entrada));
        Cell c35 = cabecalho.createCell(6);
        c35.setCellStyle(cellStyle1);
        c35.setCellValue(context.getResources().getString(R.string.saida));
        Cell c55 = cabecalho.createCell(7);
        c55.setCellStyle(cellStyle1);
        c55.setCellValue(context.getResources().getString(R.string.entrada));
        Cell c56 = cabecalho.createCell(8);
        c56.setCellStyle(cellStyle1);
        c56.setCellValue(context.getResources().getString(R.string.saida));

        // Cabeçalho extra
        CellStyle cellStyle2 = workbook.createCellStyle();
        // Copies every setting of the first header style and adds wrapping for the longer titles
        // in columns 9 to 17. Column 18 keeps the non-wrapping style.
        cellStyle2.cloneStyleFrom(cellStyle1);
        cellStyle2.setWrapText(true);

        Cell c4 = cabecalho.createCell(9);
        c4.setCellStyle(cellStyle2);
        c4.setCellValue(context.getResources().getString(R.string.extra));
        Cell c40 = cabecalho.createCell(10);
        c40.setCellStyle(cellStyle2);
        c40.setCellValue(context.getResources().getString(R.string.vl_extra));

        // Horas
        Cell c5 = cabecalho.createCell(11);
        c5.setCellStyle(cellStyle2);
        c5.setCellValue(context.getResources().getString(R.string.rel_horas_trabalhada));
        Cell c51 = cabecalho.createCell(12);
        c51.setCellStyle(cellStyle2);
        c51.setCellValue(context.getResources().getString(R.string.valor_horas_trabalhadas));

        Cell c8 = cabecalho.createCell(13);
        c8.setCellStyle(cellStyle2);
        c8.setCellValue(context.getResources().getString(R.string.rel_horas_noturnas));
        Cell c12 = cabecalho.createCell(14);
        c12.setCellStyle(cellStyle2);
        c12.setCellValue(context.getResources().getString(R.string.valor_horas_noturnas));

        Cell c42 = cabecalho.createCell(15);
        c42.setCellStyle(cellStyle2);
        c42.setCellValue(context.getResources().getString(R.string.rel_horas_extras_noturnas));
        Cell c47 = cabecalho.createCell(16);
        c47.setCellStyle(cellStyle2);
        c47.setCellValue(context.getResources().getString(R.string.valor_horas_extras_noturna));

        // Total
        Cell c6 = cabecalho.createCell(17);
        c6.setCellStyle(cellStyle2);
        c6.setCellValue(context.getResources().getString(R.string.total));

        Cell c7 = cabecalho.createCell(18);
        c7.setCellStyle(cellStyle1);
        c7.setCellValue(context.getResources().getString(R.string.observacoes));
    }

    /**
     * Adiciona corpo do relatório aos poucos.
     * Obs: cada chamada é uma linha!
     */
    public void corpo(String data, String[] conteudo, String hora_trab, String vl_hora_trab,
                      String ext_normal, String vl_ext_normal, String not, String vl_not,
                      String ext_not, String vl_ext_not, String total, String vl_total){

        // Each call builds its own centered, thin-bordered style with no fill or bold, so body
        // rows look plain beside the grey header and footer.
        CellStyle cellStyle1 = workbook.createCellStyle();
        cellStyle1.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyle1.setBorderTop(CellStyle.BORDER_THIN);
        cellStyle1.setBorderLeft(CellStyle.BORDER_THIN);
        cellStyle1.setBorderRight(CellStyle.BORDER_THIN);
        cellStyle1.setBorderBottom(CellStyle.BORDER_THIN);
        cellStyle1.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        cellStyle1.setAlignment(CellStyle.ALIGN_CENTER);

        // Takes the next free row, so body rows appear in the order corpo is called.
        Row marcacao = sheet.createRow(rownum++);
        int cellnum = 0;

        Cell c0 = marcacao.createCell(cellnum++);
        c0.setCellStyle(cellStyle1);
        c0.setCellValue(data);

        // Columns 1 to 8 come from conteudo[0] to conteudo[7]. conteudo needs at least eight
        // entries or this loop throws ArrayIndexOutOfBoundsException; extra entries are ignored.
        for (int i = 0; i<8; i++) {
            Cell c = marcacao.createCell(cellnum++);
            c.setCellStyle(cellStyle1);
            c.setCellValue(conteudo[i]);
        }

        // cellnum is 9 after the loop, so the remaining ten arguments fill columns 9 to 18 in
        // parameter order, from hora_trab at 9 to vl_total at 18.
        Cell c7 = marcacao.createCell(cellnum++);
        c7.setCellStyle(cellStyle1);
        c7.setCellValue(hora_trab);
        Cell c71 = marcacao.createCell(cellnum++);
        c71.setCellStyle(cellStyle1);
        c71.setCellValue(vl_hora_trab);
        Cell c72 = marcacao.createCell(cellnum++);
        c72.setCellStyle(cellStyle1);
        c72.setCellValue(ext_normal);
        Cell c73 = marcacao.createCell(cellnum++);
        c73.setCellStyle(cellStyle1);
        c73.setCellValue(vl_ext_normal);
        Cell c8 = marcacao.createCell(cellnum++);
        c8.setCellStyle(cellStyle1);
        c8.setCellValue(not);
        Cell c81 = marcacao.createCell(cellnum++);
        c81.setCellStyle(cellStyle1);
        c81.setCellValue(vl_not);
        Cell c9 = marcacao.createCell(cellnum++);
        c9.setCellStyle(cellStyle1);
        c9.setCellValue(ext_not);
        Cell c91 = marcacao.createCell(cellnum++);
        c91.setCellStyle(cellStyle1);
        c91.setCellValue(vl_ext_not);
        Cell c10 = marcacao.createCell(cellnum++);
        c10.setCellStyle(cellStyle1);
        c10.setCellValue(total);
        Cell c11 = marcacao.createCell(cellnum++);
        c11.setCellStyle(cellStyle1);
        c11.setCellValue(vl_total);
    }

    /**
     * Rodapé:
     * Totais por coluna.
     */
    public void rodape(Usuario usuario, String dias_trab, String hora_trab, String vl_hora_trab,
                       String ext_normal, String vl_ext_normal, String not, String vl_not,
                       String ext_not, String vl_ext_not, String total){

        // Same borders and centering as the body, plus the bold 10-point font and grey fill used
        // in the header.
        CellStyle cellStyle1 = workbook.createCellStyle();
        Font font = workbook.createFont();
        font.setFontHeight(new Short("200"));
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        cellStyle1.setBorderTop(CellStyle.BORDER_THIN);
        cellStyle1.setBorderLeft(CellStyle.BORDER_THIN);
        cellStyle1.setBorderRight(CellStyle.BORDER_THIN);
        cellStyle1.setBorderBottom(CellStyle.BORDER_THIN);
        cellStyle1.setFont(font);
        cellStyle1.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        cellStyle1.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyle1.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        cellStyle1.setFillPattern(CellStyle.SOLID_FOREGROUND);

        // Takes the row after the last corpo row, so call this only once all body rows have been
        // added.
        Row rodape = sheet.createRow(rownum++);

        Cell c2 = rodape.createCell(0);
        c2.setCellStyle(cellStyle1);
        c2.setCellValue(context.getResources().getString(R.string.total));

        // Colunas das marcações; a segunda recebe os dias trabalhados
        for (int i=0; i<8; i++){ // conta coluna
            // All eight marking columns get the border and fill, but only i == 1, which is column
            // 2, gets text. For example, dias_trab "22" becomes "22 " followed by the dias string.
            Cell c3 = rodape.createCell(i+1);
            c3.setCellStyle(cellStyle1);
            switch (i){
                case 1:
                    c3.setCellValue(dias_trab+" "+context.getResources().getString(R.string.dias));
                    break;
            }
        }

        // Columns 9 to 17 take hora_trab through total in parameter order; the footer has no tenth
        // value.
        Cell c6 = rodape.createCell(9);
        c6.setCellStyle(cellStyle1);
        c6.setCellValue(hora_trab);
        Cell c60 = rodape.createCell(10);
        c60.setCellStyle(cellStyle1);
        c60.setCellValue(vl_hora_trab);
        Cell c61 = rodape.createCell(11);
        c61.setCellStyle(cellStyle1);
        c61.setCellValue(ext_normal);
        Cell c62 = rodape.createCell(12);
        c62.setCellStyle(cellStyle1);
        c62.setCellValue(vl_ext_normal);
        Cell c7 = rodape.createCell(13);
        c7.setCellStyle(cellStyle1);
        c7.setCellValue(not);
        Cell c70 = rodape.createCell(14);
        c70.setCellStyle(cellStyle1);
        c70.setCellValue(vl_not);
        Cell c8 = rodape.createCell(15);
        c8.setCellStyle(cellStyle1);
        c8.setCellValue(ext_not);
        Cell c80 = rodape.createCell(16);
        c80.setCellStyle(cellStyle1);
        c80.setCellValue(vl_ext_not);
        Cell c9 = rodape.createCell(17);
        c9.setCellStyle(cellStyle1);
        c9.setCellValue(total);
        Cell c90 = rodape.createCell(18);
        c90.setCellStyle(cellStyle1);
        // An empty string is written only so column 18 exists with the footer's border and fill.
        c90.setCellValue("");
    }

    /** Fim.
     * Grava a planilha no arquivo.
     */
    public void fecha(){
        // Writes the whole workbook in one pass; the inner finally closes the stream even when
        // write throws.
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                workbook.write(out);
            } finally {
                out.close();
            }
            System.out.println("Arquivo Excel criado com sucesso!");

        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first to
            // get its own message. Both branches append to erro the same way.
            e.printStackTrace();
            // Starting from "" when erro is null keeps "null" out of the text, so after one
            // failure erro holds the exception's toString followed by " | ".
            erro = (erro == null ? "" : erro) + e+" | ";
            System.out.println("Arquivo não encontrado!");
        } catch (IOException e) {
            e.printStackTrace();
            erro = (erro == null ? "" : erro) + e+" | ";
            System.out.println("Erro na edição do arquivo!");
        }
    }

    /**
     * Returns null if fecha has not failed or has not been called; test it after fecha to learn
     * whether the file was written.
     */
    public String getErro() {
        return erro;
    }
}
