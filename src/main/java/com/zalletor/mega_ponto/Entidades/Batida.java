/*
 * Holds one timestamped record with a parent id, type, location, notes, image URL and flags,
 * stored through Realm and Java serialization. The copy constructor makes a detached copy with
 * fresh Date objects. equals compares the stored fields except DataRegistro. getUrlImagemLocal
 * derives the on-device image path from the id. Erro and Arquivo are marked @Ignore, so Realm does
 * not store them, but the copy constructor carries them over and toString prints them.
 */
package com.zalletor.mega_ponto.Entidades;

import android.app.Activity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.Date;

public class Batida extends RealmObject implements java.io.Serializable {

	/**
	 * These are plain int codes that nothing in this class reads; tipo stays an unchecked int, so
	 * any value can be stored.
	 */
	public static final int ENTRADA = 0, SAIDA = 1, INTERVALO = 2, ATESTADO = 3, DESCANSO = 4, OBSERVACOES = 5, RETORNO = 6, TEMPO_INTERVALO = 7;


	/**
	 * Realm does not persist static fields. The endpoint is computed once at class load by passing
	 * a fixed address through Config.servidor.
	 */
	@Ignore
	public static String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://www.registro-horas.example/ws/Metodos/Batida.php");

	/**
	 * This is the Realm primary key, so two stored records cannot share an id; getUrlImagemLocal
	 * also names the image file after it.
	 */
	@PrimaryKey
    private String id;

	private String idJornada, Anotacao, Endereco, UrlImagem;
	private Date Hora;
	private Date FimAtestado;
	private double Latitude;
	private double Longitude;
	private Date DataRegistro;
	private int tipo, Sequencia, IntervaloPersonalisado, NSR;
	private boolean Marcado, InterfereIntervalo, Status, Alarme;

	/**
	 * Erro and Arquivo live only on the Java object: Realm does not store them and equals does not
	 * compare them, but the copy constructor copies them.
	 */
	@Ignore
	private int Erro;

	@Ignore
	private String Arquivo;


	/**
	 * Realm needs a no-argument constructor. New records start with Alarme and Status true, and
	 * all other fields at Java defaults.
	 */
	public Batida() {
		this.Alarme = true;
		this.Status = true;
	}

	/**
	 * Builds a copy field by field through the setters. A null source leaves the same defaults as
	 * the no-argument constructor. Each Date is rebuilt from its millisecond value, so later
	 * changes to the copy's dates cannot reach the source. Strings are shared because they are
	 * immutable.
	 */
	public Batida(Batida b) {
        this.Alarme = true;
        this.Status = true;

		if (b == null) {
			return;
		}

		setId(b.getId());
		setIdJornada(b.getIdJornada());

		if (b.getHora() != null) {
			setHora(new Date(b.getHora().getTime()));
		}

		setMarcado(b.isMarcado());

		if (b.getFimAtestado() != null) {
			setFimAtestado(new Date(b.getFimAtestado().getTime()));
		}

		setSequencia(b.getSequencia());

		setIntervaloPersonalisado(b.getIntervaloPersonalisado());

		setInterfereIntervalo(b.isInterfereIntervalo());

		setNSR(b.getNSR());

		setAnotacao(b.getAnotacao());

		setEndereco(b.getEndereco());

		setLatitude(b.getLatitude());
		setLongitude(b.getLongitude());

		setUrlImagem(b.getUrlImagem());
		// Alarme and Status were preset to true above; these setters overwrite them, so a source
		// with false yields false.
		setAlarme(b.isAlarme());

		if (b.getDataRegistro() != null) {
			setDataRegistro(new Date(b.getDataRegistro().getTime()));
		}

		setStatus(b.getStatus());

		setTipo(b.getTipo());

		setErro(b.getErro());
		setArquivo(b.getArquivo());

	}

	/**
	 * Returns false at the first difference; two null object fields count as equal. DataRegistro,
	 * Erro and Arquivo are not compared, so records that differ only there are equal. getClass()
	 * is used instead of instanceof, so a subclass instance never equals a plain Batida.
	 */
	@Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        Batida batida = (Batida) o;
        if (this.id == null) {
            if (batida.getId() != null) return false;
        } else if (!this.id.equals(batida.getId())) {
            return false;
        }

        if (this.idJornada == null) {
            if (batida.getIdJornada() != null) return false;
        } else if (!this.idJornada.equals(batida.getIdJornada())) {
            return false;
        }

        if (this.Hora == null) {
            if (batida.getHora() != null) return false;
        } else if (!this.Hora.equals(batida.getHora())) {
            return false;
        }

        if (this.Marcado != batida.isMarcado()) {
            return false;
        }

        if (this.FimAtestado == null) {
            if (batida.getFimAtestado() != null) return false;
        } else if (!this.FimAtestado.equals(batida.getFimAtestado())) {
            return false;
        }

        if (this.Sequencia != batida.getSequencia()) {
            return false;
        }

        if (this.IntervaloPersonalisado != batida.getIntervaloPersonalisado()) {
            return false;
        }

        if (this.InterfereIntervalo != batida.isInterfereIntervalo()) {
            return false;
        }

        if (this.NSR != batida.getNSR()) {
            return false;
        }

        if (this.Anotacao == null) {
            if (batida.getAnotacao() != null) return false;
        } else if (!this.Anotacao.equals(batida.getAnotacao())) {
            return false;
        }

        if (this.Endereco == null) {
            if (batida.getEndereco() != null) return false;
        } else if (!this.Endereco.equals(batida.getEndereco())) {
            return false;
        }

        // Primitive != on doubles treats 0.0 and -0.0 as equal, and a NaN coordinate makes the
        // record unequal even to itself.
        if (this.Latitude != batida.getLatitude()) {
            return false;
        }

        if (this.Longitude != batida.getLongitude()) {
            return false;
        }

        if (this.UrlImagem == null) {
            if (batida.getUrlImagem() != null) return false;
        } else if (!this.UrlImagem.equals(batida.getUrlImagem())) {
            return false;
        }

        if (this.Alarme != batida.isAlarme()) {
            return false;
        }

        if (this.Status != batida.getStatus()) {
            return false;
        }

        if (this.tipo != batida.getTipo()) {
            return false;
        }

        return true;
    }

	@Override
	public String toString() {
		return "\nBatida{\n" +
				"id='" + id + '\'' +
				"\n, idJornada='" + idJornada + '\'' +
				"\n, Hora=" + Hora +
				"\n, Marcado=" + Marcado +
				"\n, FimAtestado=" + FimAtestado +
				"\n, Sequencia=" + Sequencia +
				"\n, IntervaloPersonalisado=" + IntervaloPersonalisado +
				"\n, InterfereIntervalo=" + InterfereIntervalo +
				"\n, NSR=" + NSR +
				"\n, Anotacao='" + Anotacao + '\'' +
				"\n, Endereco='" + Endereco + '\'' +
				"\n, Latitude=" + Latitude +
				"\n, Longitude=" + Longitude +
				"\n, UrlImagem='" + UrlImagem + '\'' +
				"\n, Alarme='" + Alarme + '\'' +
				"\n, DataRegistro=" + DataRegistro +
				"\n, Status=" + Status +
				"\n, tipo=" + tipo +
				"\n, Erro=" + Erro +
				"\n, Arquivo='" + Arquivo + '\'' +
				'}';
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIdJornada() {
		return idJornada;
	}

	public void setIdJornada(String idJornada) {
		this.idJornada = idJornada;
	}

	public Date getHora() {
		return Hora;
	}

	public void setHora(Date hora) {
		Hora = hora;
	}

	public boolean isMarcado() {
		return Marcado;
	}

	public void setMarcado(boolean marcado) {
		Marcado = marcado;
	}

	public int getNSR() {
		return NSR;
	}

	public void setNSR(int NSR) {
		this.NSR = NSR;
	}

	public String getAnotacao() {
		return Anotacao;
	}

	public void setAnotacao(String anotacao) {
		Anotacao = anotacao;
	}

	public String getEndereco() {
		return Endereco;
	}

	public void setEndereco(String endereco) {
		Endereco = endereco;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double latitude) {
		Latitude = latitude;
	}

	public double getLongitude() {
		return Longitude;
	}

	public void setLongitude(double longitude) {
		Longitude = longitude;
	}

	public String getUrlImagem() {
		return UrlImagem;
	}

	public Date getDataRegistro() {
		return DataRegistro;
	}

	public void setDataRegistro(Date dataRegistro) {
		DataRegistro = dataRegistro;
	}

	public boolean getStatus() {
		return Status;
	}

	public void setStatus(boolean status) {
		Status = status;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public int getErro() {
		return Erro;
	}

	public void setErro(int erro) {
		Erro = erro;
	}

	public String getArquivo() {
		return Arquivo;
	}

	public void setArquivo(String arquivo) {
		Arquivo = arquivo;
	}

	public int getIntervaloPersonalisado() {
		return IntervaloPersonalisado;
	}

	public void setIntervaloPersonalisado(int intervaloPersonalisado) {
		IntervaloPersonalisado = intervaloPersonalisado;
	}

	public Date getFimAtestado() {
		return FimAtestado;
	}

	public void setFimAtestado(Date fimAtestado) {
		FimAtestado = fimAtestado;
	}

	public int getSequencia() {
		return Sequencia;
	}

	public void setSequencia(int sequencia) {
		Sequencia = sequencia;
	}

	public boolean isInterfereIntervalo() {
		return InterfereIntervalo;
	}

	public boolean isAlarme() {
		return Alarme;
	}

	public void setAlarme(boolean alarme) {
		Alarme = alarme;
	}

	public void setInterfereIntervalo(boolean interfereIntervalo) {
		InterfereIntervalo = interfereIntervalo;
	}

    public void setUrlImagem(String urlImagem) {
        UrlImagem = urlImagem;
    }

	/**
	 * Returns the absolute path of <filesDir>/Batidas/<id>.jpeg in the app's private storage and
	 * creates the Batidas folder when it is missing. Only the folder is made; the jpeg itself is
	 * neither created nor checked. A null id yields the name null.jpeg through string
	 * concatenation.
	 */
	public String getUrlImagemLocal(Activity activity) {

		File file = new File(activity.getFilesDir(), "Batidas");
		if (!file.exists()) {
			file.mkdirs();
		}

		File file1 = new File(file, id + ".jpeg");

		String path = file1.getAbsolutePath();

		return path;
	}
}
