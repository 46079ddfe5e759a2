package br.com.jalrolix.resources;

public final class AnimationIds extends AnimationResourceIds {
}
