package fr.pcsoft.wdjava.ui.champs.chart.axis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisParams;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.LineStyle;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartViewTest
{
	private Bitmap bitmap;

	private ChartRenderer dessine(ChartData data)
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		ChartView vue = new ChartView(activite);
		vue.setModel(data);
		activite.setContentView(vue);
		vue.layout(0, 0, 400, 300);
		bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(bitmap));
		return vue.getRenderer();
	}

	private static String[] libelles(ChartAxis axe) throws Exception
	{
		Field f = ChartAxis.class.getDeclaredField("labels");
		f.setAccessible(true);
		return (String[]) f.get(axe);
	}

	private static ChartData donnees(ChartType type, WDChartSeries... series)
	{
		AxisParams params = new AxisParams();
		params.chartType = type;
		params.antiAliased = false;
		ChartData data = new ChartData(params);
		for (WDChartSeries s : series)
		{
			data.addSeries(s);
		}
		return data;
	}

	@Test
	public void unGrapheDessineSesSeriesParSonRenderer() throws Exception
	{
		// Bars and a dashed line on a category axis
		WDChartSeries ligne = new WDChartSeries("Moyenne", 20, 20, 20);
		ligne.chartType = ChartType.LINE;
		ligne.lineStyle = LineStyle.DASHED;
		ChartData barres = donnees(ChartType.BAR, new WDChartSeries("Soldes", 10, 25, 40), ligne);
		barres.addCategory("Jan");
		barres.addCategory("Fév");
		barres.addCategory("Mar");
		ChartOwner owner = (ChartOwner) dessine(barres);
		assertArrayEquals(new String[]{"Jan", "Fév", "Mar", ""}, libelles(owner.xAxis));
		assertArrayEquals(new String[]{"0", "10", "20", "30", "40"}, libelles(owner.yAxis));
		assertEquals(4.0, owner.bars.get(0)[2].height() / (double) owner.bars.get(0)[0].height(), 0.1);
		assertNull(owner.bars.get(1)[0]);
		assertEquals(2L << 32, owner.findIndexFlagged(owner.bars.get(0)[2].centerX(), owner.bars.get(0)[2].centerY(), true));

		// Time axis: one category per day, ticks every 12 hours under the rows of days and months
		Calendar jour = Calendar.getInstance();
		jour.clear();
		jour.set(2024, Calendar.JUNE, 10);
		long[] temps = new long[4];
		for (int i = 0; i < temps.length; i++)
		{
			temps[i] = jour.getTimeInMillis();
			jour.add(Calendar.DAY_OF_MONTH, 1);
		}
		ChartData chrono = donnees(ChartType.BAR, new WDChartSeries("Opérations", 3, 1, 4, 2));
		chrono.getParams().timeScale = true;
		chrono.setTimes(ValueKind.DATETIME, temps);
		owner = (ChartOwner) dessine(chrono);
		assertNotNull(owner.xAxis.getStagger());
		assertEquals(TimeUnit.HOUR, owner.xAxis.getStagger().getTickUnit());
		assertEquals(3, owner.xAxis.getStagger().getLevelCount());
		assertArrayEquals(new String[]{"00:00", "00:00", "12:00", "00:00", "12:00", "00:00", "12:00"}, libelles(owner.xAxis));

		// Pie: one slice per value, each labelled
		ChartData camembert = donnees(ChartType.PIE, new WDChartSeries("Répartition", 1, 1, 2));
		camembert.addCategory("Épargne");
		camembert.addCategory("Courant");
		camembert.addCategory("Titres");
		PieRenderer pie = (PieRenderer) dessine(camembert);
		assertArrayEquals(new float[]{270F, 90F}, pie.slices.get(0), 0.01F);
		assertArrayEquals(new float[]{450F, 180F}, pie.slices.get(2), 0.01F);
		assertEquals(3, pie.sliceLabels.size());
		assertEquals(2, pie.findIndex(pie.centerX - pie.radius / 2, pie.centerY));

		// An empty series: the axes only
		owner = (ChartOwner) dessine(donnees(ChartType.BAR, new WDChartSeries("Vide")));
		assertEquals(0, owner.bars.get(0).length);
		assertArrayEquals(new String[]{"0"}, libelles(owner.yAxis));
		assertEquals(0xFF808080, bitmap.getPixel(owner.plotRect.getLeft(), owner.plotRect.getBottom() - 1));

		// A category without a label keeps its tick: under the axis, only the missing label's pixels differ
		int[][] bandes = new int[2][];
		for (int i = 0; i < 2; i++)
		{
			ChartData trou = donnees(ChartType.BAR, new WDChartSeries("Soldes", 10, 25, 40));
			trou.addCategory("Jan");
			trou.addCategory(i == 0 ? "Fév" : "");
			trou.addCategory("Mar");
			int haut = ((ChartOwner) dessine(trou)).plotRect.getBottom() + 1;
			bandes[i] = new int[400 * (300 - haut)];
			bitmap.getPixels(bandes[i], 0, 400, 0, haut, 400, 300 - haut);
		}
		int fond = bitmap.getPixel(399, 299);
		for (int k = 0; k < bandes[1].length; k++)
			assertTrue(bandes[1][k] == bandes[0][k] || bandes[1][k] == fond);
	}
}
