/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ConnexionXmlHandler):
 * an HF connection described in the analysis.
 */
package fr.pcsoft.wdjava.database.hf;

public class WDHF_Connexion
{
	private final String nom;
	private final int port;
	private String nomConnexion, motDePasse, chemin, secret;

	public WDHF_Connexion(String nom, int port)
	{
		this.nom = nom;
		this.port = port;
	}

	public String getNom()
	{
		return nom;
	}

	public int getPort()
	{
		return port;
	}

	public void setConnectionName(String nomConnexion)
	{
		this.nomConnexion = nomConnexion;
	}

	public String getConnectionName()
	{
		return nomConnexion;
	}

	public void setPassword(String motDePasse)
	{
		this.motDePasse = motDePasse;
	}

	public String getPassword()
	{
		return motDePasse;
	}

	public void setPath(String chemin)
	{
		this.chemin = chemin;
	}

	public String getPath()
	{
		return chemin;
	}

	public void setSecret(String secret)
	{
		this.secret = secret;
	}

	public String getSecret()
	{
		return secret;
	}
}
