package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import d.d.d.p.v;
import d.d.d.p.z;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's map view, whose renderer can't be had here: a plain background with
 * the markers and the shown route line drawn on it, one map per view, and taps handed to the
 * map-click listeners with the LatLng at the tap (a linear projection around the camera target).
 */
public class MapView extends View {
    public final Gestures p = new Gestures();
    /** The line of the route that NavigationMapRoute shows, or null. */
    public List<Point> routeLine;
    private final v map = new v(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDE9E0);
    }

    /** Hands the map to the callback on the main looper. */
    public void d(z callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(map));
    }

    /** Start. */
    public void k() {
    }

    /** Resume. */
    public void i() {
    }

    /** Pause. */
    public void h() {
    }

    /** Stop. */
    public void l() {
    }

    /** Save state. */
    public void j(Bundle outState) {
    }

    /** Low memory. */
    public void g() {
    }

    /** Destroy. */
    public void f() {
    }

    /** Degrees per pixel at the camera's zoom (512 dp tiles span 360 degrees at zoom 0). */
    private double degreesPerPixel() {
        return 360.0 / (512.0 * Math.pow(2.0, map.camera.zoom) * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CameraPosition camera = map.camera;
            double scale = degreesPerPixel();
            double lat = camera.target.b() - (event.getY() - getHeight() / 2.0) * scale;
            double lng = camera.target.c() + (event.getX() - getWidth() / 2.0) * scale;
            LatLng point = new LatLng(Math.max(-85.0, Math.min(85.0, lat)), lng);
            for (v.k listener : new ArrayList<>(p.f)) {
                if (listener.a(point)) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (routeLine != null) {
            Path path = new Path();
            for (int index = 0; index < routeLine.size(); index++) {
                Point point = routeLine.get(index);
                float x = screenX(point.longitude());
                float y = screenY(point.latitude());
                if (index == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setColor(0xFF3887BE);
            canvas.drawPath(path, paint);
        }
        NativeMapView nativeMap = (NativeMapView) map.k.g.a;
        for (int index = 0; index < nativeMap.markers.size(); index++) {
            Marker marker = nativeMap.markers.valueAt(index);
            Bitmap bitmap = marker.f.a();
            canvas.drawBitmap(bitmap, screenX(marker.b().c()) - bitmap.getWidth() / 2f,
                    screenY(marker.b().b()) - bitmap.getHeight() / 2f, null);
        }
    }

    private float screenX(double longitude) {
        return (float) (getWidth() / 2.0 + (longitude - map.camera.target.c()) / degreesPerPixel());
    }

    private float screenY(double latitude) {
        return (float) (getHeight() / 2.0 - (latitude - map.camera.target.b()) / degreesPerPixel());
    }

    /** The map's gesture listeners: f the map-click listeners. */
    public static class Gestures {
        public final List<v.k> f = new ArrayList<>();
    }

    /** What the map holds of its view. */
    public static class c_2 {
        public final MapView this$0;

        public c_2(MapView view) {
            this$0 = view;
        }
    }
}
